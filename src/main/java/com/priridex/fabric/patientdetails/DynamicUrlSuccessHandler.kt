/*
 * Result callback for a payment request sent to a dynamic URL. A successful body goes through
 * getUpdatedAppointmentWithLocalDoctorPracticeInfo and is published to the LiveData chosen by
 * typeOfRequest; an unsuccessful one passes its error body to paymentRequestsErrorResponse.
 */
package com.priridex.fabric.patientdetails

import com.priridex.fabric.entity.AppointmentObject
import retrofit2.Response

internal class DynamicUrlSuccessHandler(
        private val viewModel: PatientDetailsViewModel,
        private val typeOfRequest: Int
) : Function1<Response<AppointmentObject>, Unit> {
    override fun invoke(response: Response<AppointmentObject>) {
        if (response.isSuccessful) {
            val responseForPaymentApis = viewModel
                    .getUpdatedAppointmentWithLocalDoctorPracticeInfo(response.body())

            // 3: empty payment, 4: payment complete
            when (typeOfRequest) {
                3 -> viewModel.responseForEmptyPaymentApi.value = responseForPaymentApis
                4 -> viewModel.responseForPaymentCompleteApi.value = responseForPaymentApis
            }
        } else {
            viewModel.paymentRequestsErrorResponse.value = response.errorBody()
        }
        // Runs on both paths so the progress dialog message resets whatever the outcome.
        viewModel.progressDialogMessage.value = ""
    }
}
