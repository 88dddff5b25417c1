/*
 * Result callback for booking an appointment. A successful body goes through
 * getUpdatedAppointmentWithLocalDoctorPracticeInfo and is published to one of two LiveData chosen
 * by isPaymentModeOnline. On failure, a 422 error body goes to formErrorResponse and any other
 * code goes to postAppointmentErrorResponse.
 */
package com.priridex.fabric.patientdetails

import com.priridex.fabric.entity.AppointmentObject
import retrofit2.Response

internal class PostAppointmentSuccessHandler(private val viewModel: PatientDetailsViewModel) : Function1<Response<AppointmentObject>, Unit> {
    override fun invoke(response: Response<AppointmentObject>) {
        if (response.isSuccessful) {
            val responseForPaymentApis = viewModel.getUpdatedAppointmentWithLocalDoctorPracticeInfo(response.body())

            // The !! throws if isPaymentModeOnline holds no value, so it must be set before the
            // response arrives.
            if (viewModel.isPaymentModeOnline.value!!) {
                viewModel.postAppointmentForPaymentResponse.value = responseForPaymentApis
            } else {
                viewModel.postAppointmentResponse.value = responseForPaymentApis
            }
        } else {
            val code = response.code()
            val errorResponse = response.errorBody()
            if (422 == code) {
                viewModel.formErrorResponse.value = errorResponse
            } else {
                viewModel.postAppointmentErrorResponse.value = errorResponse
            }
        }
        // Runs on every path so the progress dialog message resets whatever the outcome.
        viewModel.progressDialogMessage.value = ""
    }
}
