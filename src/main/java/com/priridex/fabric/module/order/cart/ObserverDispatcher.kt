/*
 * Reacts to a LiveData value by picking one of four screens' handlers from the integer type given
 * at construction. Each branch casts both the target and the emitted value to the types that
 * branch expects, so a mismatched pair throws ClassCastException at the first emission. Types 0, 1
 * and 2 are fixed to one screen each, while every other value, negatives included, falls through
 * to the Paytm payment handling.
 */
package com.priridex.fabric.module.order.cart

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.fabric.module.order.model.PaymentSummary
import com.priridex.fabric.module.order.track.OrderTrackActivityOld
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.payments.model.PaymentWithdrawMoneyResponse
import com.priridex.payments.paytm.view.PaytmOptionViewHolder
import com.priridex.payments.utils.PaymentsAnalytics

/**
 * Observer shared by several screens; [type] selects which screen's handler runs for [target].
 */
class ObserverDispatcher(private val target: Any, private val type: Int) : Observer<Any?> {

    /**
     * The value is not null-checked before the casts, so a null emission only survives in branch
     * 2, where the cast is to a nullable type.
     */
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                target as DrugCartActivity
                it as Int
                // A count of zero or below shows nothing; for example, 3 opens the sheet with 3 as
                // its item count, and the checkout function becomes the primary call-to-action
                // listener.
                if (it > 0) {
                    UnAvailableItemsBottomSheet.getInstance(it, CheckoutFunction(target)).show(
                        target.supportFragmentManager,
                        "UnAvailableItemsBottomSheet"
                    )
                }
            }
            1 -> {
                target as OrderTrackActivityOld
                it as String
                // An empty message dismisses and forgets any snackbar stored on the activity; a
                // null value would already have failed the String cast above.
                if (TextUtils.isEmpty(it)) {
                    target.snackbarBuilder?.dismiss()
                    target.snackbarBuilder = null
                } else {
                    val builder = SnackbarBuilder(target)
                    builder.messageText = it
                    builder.duration = Snackbar.LENGTH_INDEFINITE
                    // The builder is stored before showing so that a later empty message can
                    // dismiss this same indefinite snackbar.
                    target.snackbarBuilder = builder
                    builder.show(target.findViewById(android.R.id.content))
                }
            }
            2 -> {
                target as OffersListActivity
                it as PaymentSummary?
                if (it != null) {
                    if (it.couponSuccess) {
                        target.binding.couponCodeError.visibility = View.GONE
                        target.finishWithResult(2)
                    } else {
                        target.binding.couponCodeError.visibility = View.VISIBLE
                        target.binding.couponCodeError.text = it.couponErrorMessage
                        // On a failed coupon the error text stays visible and the progress dialog
                        // is closed so the user can retry, while the failure is tracked.
                        target.progressDialog.dismiss()
                        target.trackCouponApplied(false)
                    }
                } else {
                    // A null summary is passed to the screen's general error display.
                    target.showErrorMessage(null, true)
                }
            }
            else -> {
                target as PaytmOptionViewHolder
                it as NetworkResponse<*>
                // The progress bar is hidden before either outcome, so success and failure both
                // leave it off.
                target.showProgressBar(false)
                if (it.isSuccessful()) {
                    PaymentsAnalytics.trackPaymentSuccessful(
                        "Paytm", target.viewModel.amount.toString(), target.paymentOption?.gateway,
                        null
                    )
                    target.onPaymentSuccess(it.successResponse as PaymentWithdrawMoneyResponse)
                } else {
                    // The error body is cast to String for analytics, so a non-String error
                    // response throws here before onPaymentFailure runs.
                    PaymentsAnalytics.trackPaymentFailure(
                        "Paytm", it.errorResponse as String, target.viewModel.amount.toString(),
                        target.paymentOption?.gateway, null
                    )
                    target.onPaymentFailure()
                }
            }
        }
    }
}
