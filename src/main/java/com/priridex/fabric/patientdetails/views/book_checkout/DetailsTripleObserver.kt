/*
 * Consumes the loaded payment summary, coupon list and choices summary: tracks the Plus Infinity
 * card view, renders the summary and coupon subtext, and copies the care flag to the view model.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.patientdetails.models.BookPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.ChoicesPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.CouponListResponse

/**
 * Updates the payment summary and coupon UI from the loaded responses.
 * */

internal class DetailsTripleObserver(private val fragment: BookPaymentSummaryFragment) :
    ((details: Triple<BookPaymentSummaryResponse, CouponListResponse?, ChoicesPaymentSummaryResponse?>) -> Unit) {
    override fun invoke(details: Triple<BookPaymentSummaryResponse, CouponListResponse?, ChoicesPaymentSummaryResponse?>) {
        // The third element, the choices summary, is not read here.
        val (paymentSummaryResponse, couponListResponse) = details
        fragment.viewModel.trackPlusInfinityCardViewed()
        fragment.setPaymentSummaryUI(paymentSummaryResponse)
        fragment.setCouponSubText(couponListResponse)
        // A null flag leaves the view model's previous value untouched.
        paymentSummaryResponse.hasPriridexCare?.let {
            fragment.viewModel.hasPriridexCare = it
        }
    }
}
