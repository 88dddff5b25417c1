/*
 * Routes the HTTP response from posting an appointment into the view model's LiveData. A
 * successful response is first merged with the local doctor and practice info. It then goes to one
 * of two LiveData depending on the selected payment method, and the saved coupon code is
 * truncated. An unsuccessful response sends its error body to the form-error LiveData or the
 * general error LiveData. The progress bar is hidden on both paths.
 */
package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.patientdetails.models.BillingDetails
import com.priridex.fabric.patientdetails.models.PaymentModeItem

import okhttp3.ResponseBody

import retrofit2.Response

internal class PostAppointmentSuccessHandler(private val bookPaymentSummaryViewModel: BookPaymentSummaryViewModel) :
    (Response<AppointmentObject>) -> Unit {
    override fun invoke(responseAppointment: Response<AppointmentObject>) {
        if (responseAppointment.isSuccessful) {
            val appointment: AppointmentObject? =
                bookPaymentSummaryViewModel.getUpdatedAppointmentWithLocalDoctorPracticeInfo(
                    responseAppointment.body()
                )

            val paymentDetailPair = bookPaymentSummaryViewModel.getSelectedPaymentMethod()
                .value as Pair<PaymentModeItem, BillingDetails>?
            if (paymentDetailPair?.first?.key == "online_payment") {
                bookPaymentSummaryViewModel.postAppointmentForPaymentResponse.setValue(appointment)
            } else {
                bookPaymentSummaryViewModel.postAppointmentResponse.setValue(appointment)
            }

            // Runs only after a successful booking, so a failed post keeps the saved coupon code.
            bookPaymentSummaryViewModel.couponCodeHandler.truncateSavedCouponCode()
            bookPaymentSummaryViewModel._progressBarVisible.setValue(false)
        } else {
            val errorCode = responseAppointment.raw().code
            val errorResponse: ResponseBody? = responseAppointment.errorBody()
            // For example, status 422 sends the body to formErrorResponse, while 500 sends it to
            // postAppointmentErrorResponse. In either case the body may be null.
            if (422 == errorCode) {
                bookPaymentSummaryViewModel.formErrorResponse.setValue(errorResponse)
            } else {
                bookPaymentSummaryViewModel.postAppointmentErrorResponse.setValue(
                    errorResponse
                )
            }

            bookPaymentSummaryViewModel._progressBarVisible.setValue(false)
        }
    }
}
