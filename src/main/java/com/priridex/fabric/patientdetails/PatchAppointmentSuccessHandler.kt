/*
 * Result callback for a patch appointment request. A successful body goes through
 * getUpdatedAppointmentWithLocalDoctorPracticeInfo and is published to the LiveData chosen by
 * typeOfRequest; an unsuccessful one passes its error body to paymentRequestsErrorResponse.
 */
package com.priridex.fabric.patientdetails

import com.priridex.fabric.entity.AppointmentObject
import retrofit2.Response

internal class PatchAppointmentSuccessHandler(
        private val viewModel: PatientDetailsViewModel,
        private val typeOfRequest: Int
) : Function1<Response<AppointmentObject>, Unit> {
    override fun invoke(response: Response<AppointmentObject>) {
        if (response.isSuccessful) {
            val responseForPaymentApis = viewModel.getUpdatedAppointmentWithLocalDoctorPracticeInfo(response.body())

            // 1: payment complete, 2: pay later at clinic
            when (typeOfRequest) {
                1 -> viewModel.responseForPaymentCompleteApi.value = responseForPaymentApis
                2 -> viewModel.responseForPayLaterClinicApi.value = responseForPaymentApis
            }
        } else {
            viewModel.paymentRequestsErrorResponse.value = response.errorBody()
        }
        // Runs on both paths so the progress dialog message resets whatever the outcome.
        viewModel.progressDialogMessage.value = ""
    }
}
