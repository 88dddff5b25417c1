/*
 * Runs one of nine actions chosen by an integer, casting an untyped target to the type each action
 * needs, in the same way as the sibling action listener. Any index outside 0..8 does nothing,
 * since the when has no else branch. Each branch works only on the target's own state at click
 * time: reloading data, forwarding a timeline tap, opening sign-in help, going back, routing a
 * negative rating to support, dismissing dialogs, starting an Ola Money payment, or asking the
 * host activity to share an experience.
 */
package com.zenvania.droid.plus.view.init

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.priridex.fabric.appointment.AppointmentHistoryFragment
import com.priridex.fabric.boardingv2.NewBoardingContainerFragment
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.controller.R
import com.priridex.fabric.controller.ratings.ui.RatingAlertActivity
import com.priridex.fabric.core.ui.dialogs.GenericDialog
import com.priridex.fabric.login.TroubleSigningInFragment
import com.priridex.payments.PaymentsHelper
import com.priridex.payments.olamoney.view.OlaMoneyActivity
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2

/**
 * Shared click listener; [caseIndex] selects which action runs on [target].
 */
class PlusInitClickListener(val target: Any?, val caseIndex: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                (target as PlusInitFragment).plusInitViewModel.loadData()
            }
            // The clicked view and the holder's current layoutPosition are handed to the
            // fragment's onTextClick.
            1 -> {
                val viewHolder =
                    target as AppointmentHistoryFragment.TimelineHeaderAdapter.AppointmentViewHolder
                viewHolder.adapter.fragment.onTextClick(
                    view,
                    viewHolder.layoutPosition
                )
            }
            2 -> {
                val loginFragment = target as NewBoardingContainerFragment
                // The Help interaction is tracked before the sheet is shown;
                // requireFragmentManager throws if the fragment is detached.
                loginFragment.onBoardingEventsTracker.get().trackLoginInteracted("Help")
                TroubleSigningInFragment.show(loginFragment.requireFragmentManager(), null)
            }
            3 -> {
                val targetFragment = target as SendbirdMessageFragment
                // requireActivity throws instead of skipping when the fragment is detached.
                targetFragment.requireActivity().onBackPressed()
            }
            // This mirrors the positive rating branch of the action listener, but stores "Hate"
            // and sends the user to support segments.
            4 -> {
                val activity = target as RatingAlertActivity
                val img = activity.getString(R.string.report_issue)
                activity.ratingEventTracker.trackRateUsInteracted(
                    activity.ratingSource,
                    img
                )
                activity.ratingHelper.updatePreferences(
                    activity.sourceTag,
                    "Hate"
                )
                // The support screen is started for a result from this activity, which is then
                // finished right away.
                activity.homeNavigator.startSupportSegmentsActivityForResult(activity)
                activity.finish()
            }
            5 -> {
                (target as GenericDialog).dismiss()
            }
            // This dismisses an androidx AlertDialog, while index 5 dismisses a GenericDialog.
            6 -> {
                (target as AlertDialog).dismiss()
            }
            7 -> {
                val activity = target as OlaMoneyActivity
                // The progress dialog is shown before the helper is built, so it stays up through
                // either payment path.
                activity.showProgressDialog()
                // The helper gets the amount, both payment objects, both applied flags, the
                // "ola_money" label and the repository, all read from the activity.
                val olaMoneyHelper = PaymentsHelper(
                    activity,
                    activity.amountToPay,
                    activity.paymentRequestResponse,
                    activity.paymentResponseObject,
                    activity.creditApplied,
                    activity.walletApplied,
                    "ola_money",
                    activity.paymentRepository
                )
                // With neither credit nor wallet applied the web view opens directly; if either is
                // applied the helper goes through applyCredits instead, and both paths pass the
                // gateway from paymentRequestResponse.
                if (!activity.creditApplied && !activity.walletApplied) {
                    olaMoneyHelper.initiateWebView(
                        null, null, null, null, null,
                        activity.paymentRequestResponse.olamoneyGateway,
                        null,
                        activity
                    )
                } else {
                    olaMoneyHelper.applyCredits(
                        null, null, null, null, null,
                        activity.paymentRequestResponse.olamoneyGateway,
                        null,
                        activity
                    )
                }
            }
            8 -> {
                val fragment = target as AllFeedbackFragmentV2
                val activity = fragment.requireActivity()
                // The share action runs only when the host activity implements
                // AllFeedbackInteractionsListener; any other activity makes the click a no-op.
                val allFeedbackInteractionsListener =
                    if (activity is AllFeedbackFragmentV2.AllFeedbackInteractionsListener) {
                        activity
                    } else {
                        null
                    }
                allFeedbackInteractionsListener?.handleShareExperience()
            }
        }
    }
}
