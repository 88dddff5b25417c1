/*
 * Dispatches a click the same way as TargetedActionClickListener, for another set of screens.
 * onClick casts target to the type tied to actionId and mostly closes or backs out of that screen;
 * one branch instead retries a data load and swaps the error view for the content.
 */
package com.zenvania.droid.plus.view.members

import android.view.View
import com.priridex.fabric.consult.connect.message.MessagesFragment
import com.priridex.fabric.controller.ui.dialogs.countryselector.CountryDialogFragment
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.home.aurora.ui.LocationPromptToolTipDialog
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.order.phr.client.healthdrive.HealthDrivePickerFragment
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment
import com.priridex.home.view.SectionAllCardsFragment
import com.priridex.payments.paytm.view.PaytmOptionViewHolder
import com.priridex.profile.feedback.view.contexts.AllContextsActivity

/** Click listener that runs the action selected by [actionId] on [target]. */
class TargetedClickListener(val target: Any, val actionId: Int) : View.OnClickListener{

    /**
     * target must be the type its actionId expects, or the click throws ClassCastException. Any id
     * other than 0 to 6 and 8 does nothing.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            // The ?. skips the back press when the fragment has no activity.
            0 -> (target as AddAdultFragment).activity?.onBackPressed()
            1 -> {
                val fragment = target as MessagesFragment
                // The nudge interaction is tracked first, then the update is sent and the nudge
                // video hidden. The last two tracking arguments are passed as null.
                ConsultPelManager.trackConsultPopupInteracted(
                    fragment.activity,
                    fragment.nudgeDetails.nudgeTypeInteraction,
                    fragment.nudgeDetails.nudgeChatActionType,
                    null,
                    null
                )
                fragment.sendNudgeUpdate(fragment.nudgeDetails.nudgeChatActionType, fragment.nudgeDetails.nudgeTypeInteraction)
                fragment.nudgeVideoView.visibility = View.GONE
            }
            // dismissAllowingStateLoss lets the dismiss go through even after state has been
            // saved, where dismiss() would throw.
            2 -> (target as CountryDialogFragment).dismissAllowingStateLoss()
            3 -> {
                val dialog = target as LocationPromptToolTipDialog
                dialog.onBoardingEventsTracker.get()
                    .trackGuidedPromptInteracted(dialog.binding.buttonEnableLocation.text.toString())
                // With no handler, only the tracking and the dismiss happen.
                dialog.handler?.onEnableLocation()
                dialog.dismiss()
            }
            4 -> {
                val fragment = target as HealthDrivePickerFragment
                // The isAdded check guards activity!!, so a fragment that is not added ignores the
                // click.
                if (fragment.isAdded) {
                    fragment.activity!!.onBackPressed()
                }
            }
            5 -> {
                val fragment = target as BookPaymentSummaryV4Fragment
                // The refetch is started, and the error layout is hidden and the content shown at
                // once, without waiting for the result.
                fragment.viewModel.fetchAllBpsV4RemoteData()
                ViewUtils.gone(fragment.binding.errorLayout.root)
                ViewUtils.visible(fragment.binding.bpsContentView)
            }
            // Finishes the whole host activity, not just the fragment.
            6 -> (target as SectionAllCardsFragment).activity?.finish()
            // For id 8 the target is the activity itself, not a fragment.
            8 -> (target as AllContextsActivity).onBackPressed()
        }
    }
}
