/*
 * Merges three LiveData sources from BookPaymentSummaryViewModel into a single Triple of payment
 * summary, coupon list and optional choices summary. It caches the latest value of each source in
 * public fields, and the coupon and choices observers emit only when both the payment summary and
 * the coupon list are cached. The third element is filled only when the booking init data reports
 * a choice online consult and a choices response is cached. Otherwise it is null. Each of those
 * emissions also hides the view model's progress bar. The payment summary source is handled by a
 * PaymentSummaryMediatorCallback that receives this mediator.
 */
package com.priridex.fabric.patientdetails.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.priridex.fabric.patientdetails.models.BookPaymentSummaryInitData
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.ChoicesPaymentSummaryResponse
import com.priridex.fabric.patientdetails.models.CouponListResponse

class PaymentSummaryMediator(bookPaymentSummaryViewModel: BookPaymentSummaryViewModel) :
    MediatorLiveData<Triple<BookPaymentSummaryResponse, CouponListResponse, ChoicesPaymentSummaryResponse?>>() {

    /**
     * Latest values seen from each source; a null field blocks emission from the two observers
     * below until that source delivers.
     */
    var paymentSummaryResponse: BookPaymentSummaryResponse? = null
    var couponListResponse: CouponListResponse? = null
    var choicesPaymentResponse: ChoicesPaymentSummaryResponse? = null

    init {
        // The callback is built with this mediator, so it can reach the cached fields and
        // setValue.
        addSource(
            bookPaymentSummaryViewModel.bookPaymentSummaryResponse,
            Observer<BookPaymentSummaryResponse>(
                PaymentSummaryMediatorCallback(this, bookPaymentSummaryViewModel)::invoke
            )
        )

        addSource(
            bookPaymentSummaryViewModel.couponListViewModel.couponListResponse,
            Observer {
                // Cached before the null checks so a later payment-summary or choices update can
                // combine with it. A null pushed by a coupon reload stops emission until a fresh
                // list arrives.
                couponListResponse = it
                paymentSummaryResponse?.let { bpsResponse ->
                    couponListResponse?.let {
                        bookPaymentSummaryViewModel._progressBarVisible.setValue(false)

                        // If the init data is null or not a choice online consult, the third
                        // element is always null.
                        val bookingInitData =
                            bookPaymentSummaryViewModel.bookPaymentSummaryInitData
                                .value as BookPaymentSummaryInitData?
                        if (bookingInitData?.isChoiceOnlineConsult() == true &&
                            choicesPaymentResponse != null
                        ) {
                            // For example, with online consult true and a cached choices response,
                            // the triple carries all three. With choices still null it falls to
                            // the branch below.
                            setValue(
                                Triple(
                                    bpsResponse,
                                    it, choicesPaymentResponse
                                )
                            )
                        } else {
                            setValue(
                                Triple(
                                    bpsResponse, it,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        )

        addSource(
            bookPaymentSummaryViewModel.choicesPaymentSummaryResponse,
            Observer {
                // Stored even when null, which clears any earlier choices value for later coupon
                // emissions.
                choicesPaymentResponse = it
                paymentSummaryResponse?.let { bpsResponse ->
                    couponListResponse?.let { couponResponse ->
                        bookPaymentSummaryViewModel._progressBarVisible.setValue(false)

                        // The same decision as the coupon observer, except that it tests the
                        // choices value that just arrived.
                        val bookingInitData =
                            bookPaymentSummaryViewModel.bookPaymentSummaryInitData
                                .value as BookPaymentSummaryInitData?
                        if (bookingInitData?.isChoiceOnlineConsult() == true && it != null) {
                            setValue(
                                Triple(
                                    bpsResponse, couponResponse,
                                    it
                                )
                            )
                        } else {
                            setValue(
                                Triple(
                                    bpsResponse, couponResponse,
                                    null
                                )
                            )
                        }
                    }
                }
            })
    }

}
