/*
 * Handles the HTTP response of an appointment patch. A successful body is merged with the locally
 * held doctor and practice info and published, while an error body goes to the payment error
 * stream. Both paths hide the progress bar.
 */
package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.entity.AppointmentObject

import kotlin.Unit
import kotlin.jvm.functions.Function1

import retrofit2.Response

internal class PatchAppointmentResponseHandler(
    private val model: BookPaymentSummaryViewModel,
    private val typeOfRequest: Int
) : Function1<Response<AppointmentObject>, Unit> {
    override fun invoke(response: Response<AppointmentObject>) {
        if (response.isSuccessful) {
            val responseObject = model.getUpdatedAppointmentWithLocalDoctorPracticeInfo(response.body())
            // A typeOfRequest of 1 feeds the payment-complete result and 2 feeds the
            // pay-later-at-clinic result. Any other value publishes nothing.
            when (typeOfRequest) {
                1 -> model.responseForPaymentCompleteApi.value =
                    responseObject
                2 -> model.responseForPayLaterClinicApi.value =
                    responseObject
            }
            model._progressBarVisible.value = false
        } else {
            model.paymentRequestsErrorResponse.value = response.errorBody()
            model._progressBarVisible.value = false
        }
    }
}
