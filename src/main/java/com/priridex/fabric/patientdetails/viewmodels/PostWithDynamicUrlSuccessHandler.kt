/*
 * Handles the appointment response from a payment request whose kind is fixed by typeOfRequest at
 * construction. On success it merges local doctor and practice info into the body, then publishes
 * the result to the LiveData chosen by that type. On failure it publishes the error body, and the
 * progress bar is hidden on both paths.
 */
package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.entity.AppointmentObject

import okhttp3.ResponseBody

import retrofit2.Response

internal class PostWithDynamicUrlSuccessHandler(
    private val bookPaymentSummaryViewModel: BookPaymentSummaryViewModel,
    private val typeOfRequest: Int
) :
    (Response<AppointmentObject>) -> Unit {
    override fun invoke(responseAppointment: Response<AppointmentObject>) {
        if (responseAppointment.isSuccessful) {
            val appointment: AppointmentObject? =
                bookPaymentSummaryViewModel.getUpdatedAppointmentWithLocalDoctorPracticeInfo(
                    responseAppointment.body()
                )
            // Only 3 (empty payment) and 4 (payment complete) publish a result. Any other value
            // publishes nothing but still hides the progress bar.
            when (typeOfRequest) {
                3 -> {
                    bookPaymentSummaryViewModel.responseForEmptyPaymentApi.setValue(appointment)
                }
                4 -> {
                    bookPaymentSummaryViewModel.responseForPaymentCompleteApi.setValue(appointment)
                }
            }
            bookPaymentSummaryViewModel._progressBarVisible.setValue(false)
        } else {
            // Every unsuccessful status code goes to the same LiveData.
            val errorResponse: ResponseBody? = responseAppointment.errorBody()
            bookPaymentSummaryViewModel.paymentRequestsErrorResponse.setValue(errorResponse)
            bookPaymentSummaryViewModel._progressBarVisible.setValue(false)
        }
    }
}
