/*
 * Maps an integer code to one click action across unrelated screens: onClick casts the stored
 * target to the class that code expects and runs that screen's handler, often followed by an
 * analytics event. The cast is unchecked, so a mismatched code and target throws
 * ClassCastException on click. Any code outside 0 to 5 goes to the profile-details back action.
 */
package com.zenvania.droid.plus.view.init

import com.priridex.pel.android.helper.JsonBuilder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.ui.qr.QrScannerView
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment
import com.priridex.home.view.HomeItemErrorViewHolder
import com.priridex.payments.PaymentsHelper
import com.priridex.payments.paypal.view.PaypalActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.provider.profile.ui.details.ProfileDetailsFragment

/**
 * Shared click listener; [type] selects which screen action runs on [target].
 */
class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // If the fragment is detached its activity is null, so finishing is skipped but
                // the Skip event is still logged.
                val thankYouFragment = target as ThankYouFragment
                thankYouFragment.activity?.finish()
                PelManager.instance
                    .trackEvent(
                        "Plus Diagnostic",
                        "Interacted",
                        JsonBuilder().put("Action", "Skip")
                    )
            }
            1 -> {
                val qrScannerView = target as QrScannerView
                // When qrCallbacks is null the click does nothing.
                qrScannerView.qrCallbacks?.onRequestPermission()
            }
            2 -> {
                val parent = target as BookPaymentSummaryV4Fragment
                val position = parent.getSectionAdapter().billSectionPosition
                // NO_POSITION means the adapter has no bill section, so neither tracking nor
                // scrolling runs. Otherwise the bill-breakup tracking props are logged first; they
                // may be null when no final bill is selected.
                if (position != RecyclerView.NO_POSITION) {
                    val eventProps = parent.getViewModel().getSelectedFinalBillAndCta()?.viewBillBreakup?.eventTracking
                    parent.getViewModel().trackPelBpsInteracted(eventProps)
                    parent.binding.sectionsRv.smoothScrollToPosition(position)
                }
            }
            3 -> {
                val parent = target as HomeItemErrorViewHolder
                // Retry runs before tracking, which is skipped when eventTracker or its error
                // tracker is null.
                parent.retryCallback.invoke()
                parent.eventTracker?.error?.trackInteracted(parent.viewDataBinding.buttonRetry.context)
            }
            4 -> {
                val parent = target as PaypalActivity
                // The dialog is shown before the helper is built and is not dismissed here.
                parent.showProgressDialog("loading")
                val paymentsHelper = PaymentsHelper(
                    parent,
                    parent.amountToPay,
                    parent.paymentRequestResponse,
                    parent.paymentResponseObject,
                    parent.creditApplied,
                    parent.walletApplied,
                    "paypal",
                    parent.paymentRepository
                )
                // The PayPal gateway value is passed as the transaction ID on both paths.
                val transactionID = parent.paymentRequestResponse.paypalGateway
                // Without credits or wallet the gateway is opened directly
                if (!parent.creditApplied && !parent.walletApplied)
                    // Example: creditApplied false and walletApplied true goes to applyCredits;
                    // only both false reaches initiateWebView.
                    paymentsHelper.initiateWebView(
                        null, null, null, null, null, transactionID, null, parent
                    )
                else paymentsHelper.applyCredits(null, null, null, null, null, transactionID, null, parent)
            }
            5 -> {
                val parent = target as ProviderProfileActivityV1
                val relationJson = parent.providerProfileViewModel.selectedRelationJson
                // With no selected relation JSON, neither navigation nor Clinic Logo tracking
                // runs.
                relationJson?.let { json ->
                    val navigator = parent.providerProfileNavigator.get()
                    navigator.showEstablishmentProfile(parent, json)
                    parent.trackCtaClick("Clinic Logo")
                }
            }
            else -> {
                val fragment = target as ProfileDetailsFragment
                // Reached for every type other than 0 to 5, such as 6 or -1; skipped when the
                // fragment has no activity.
                fragment.activity?.onBackPressed()
            }
        }
    }
}
