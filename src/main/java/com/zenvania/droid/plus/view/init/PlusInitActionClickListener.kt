/*
 * Runs one of several screen actions from a single View.OnClickListener: the constructor stores an
 * untyped target and an integer, and onClick picks a branch by the integer and casts the target to
 * the type that branch needs. The branch reads everything else from the target when the click
 * happens, so the target must still hold the state that branch uses. The branches navigate back,
 * open an appointment from the history list, show the quick-message dialog, send the user to the
 * store rating, dismiss a dialog, pop the practice-doctor screen, retry a footer, open the
 * context-chip list, open an establishment profile, or call a plain function.
 */
package com.zenvania.droid.plus.view.init

import com.priridex.pel.android.helper.JsonBuilder

import android.content.Intent
import android.view.View
import com.zenvania.droid.plus.R
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.fabric.appointment.AppointmentConfirmationActivity
import com.priridex.fabric.appointment.AppointmentHistoryFragment
import com.priridex.fabric.consult.connect.QuickMessagesDialogFragment
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.consult.connect.sendbird.QuickMessageClickListener
import com.priridex.fabric.controller.ratings.ui.RatingAlertActivity
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.ui.dialogs.GenericDialog
import com.priridex.fabric.core.utils.AppUtils
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.establishment.PracticeDoctorFragment
import com.priridex.fabric.establishment.PracticeProfileFragment
import com.priridex.fabric.home.aurora.ui.CsatRatingDialog
import com.priridex.fabric.misc.BackstackPrepopHolder
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PatientListBottomSheetFragment
import com.priridex.home.view.HomeFooterViewHolder
import com.priridex.phr.model.AppointmentItem
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.profile.feedback.view.contexts.AllContextsActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

/**
 * Shared click listener; [caseIndex] selects which action runs on [target].
 */
class PlusInitActionClickListener(val target: Any?, val caseIndex: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Each index expects its own target type and casts without checking; any index outside
        // 0..10, and 6 and 7, falls to the else branch, which expects a function.
        when (caseIndex) {
            // Backs out of the host activity of the ThankYouFragment; when activity is null the
            // back press is skipped through the safe call.
            0 -> {
                (target as ThankYouFragment).activity?.onBackPressed()
                // The Skip event is tracked whether or not the back press happened.
                PelManager.getInstance()
                    .trackEvent("Plus Diagnostic", "Interacted", JsonBuilder().put("Action", "Skip"))
            }
            1 -> {
                val targetView =
                    target as AppointmentHistoryFragment.TimelineHeaderAdapter.AppointmentViewHolder
                val fragment = targetView.adapter.fragment
                // The position is read at click time, so it indexes the adapter's current items
                // rather than the row as it was when bound.
                val layoutPosition = targetView.layoutPosition
                // Each guard from here down ends the click with no action: a dead activity, a
                // missing header adapter, null items, a position at or past the end (for example
                // position 5 with 5 items), or a null item.
                if (CentralUtils.isActivityAlive(fragment.activity)) {
                    val timelineAdapter = fragment.headerAdapter
                    if (timelineAdapter != null) {
                        val items = timelineAdapter.items
                        if (items != null && layoutPosition < items.size) {
                            val item = items[layoutPosition]
                            if (item != null) {
                                // The cast is unchecked, so a non-null item of another type throws
                                // ClassCastException here.
                                val appointmentItem = item as AppointmentItem
                                val status = appointmentItem.status
                                // Initiated "abs" appointments reopen the confirmation screen
                                if (status != null && appointmentItem.type != null &&
                                    "INITIATED" == status && "abs" == appointmentItem.type
                                ) {
                                    // Any other combination, including a null status or type, goes
                                    // to the detail screen in the else branch.
                                    val intent = Intent(
                                        fragment.activity,
                                        AppointmentConfirmationActivity::class.java
                                    )
                                    // Both branches set this flag, so the opened screen can tell
                                    // it was reached from history.
                                    intent.putExtra("bundle_from_history", true)
                                    // The token comes from the item's practice_doctor_id, not from
                                    // the appointment id.
                                    intent.putExtra(
                                        "bundle_appointment_token",
                                        Utils.getAppointmentToken(appointmentItem.practice_doctor_id)
                                    )
                                    intent.putExtra(
                                        "bundle_doctor",
                                        AppointmentHistoryFragment.toSearchDoctor(appointmentItem)
                                    )
                                    // toAppointmentObject is called again for each extra and for
                                    // logging instead of being stored once.
                                    intent.putExtra(
                                        "bundle_appointment",
                                        AppointmentHistoryFragment.toAppointmentObject(appointmentItem)
                                    )
                                    // Here the id is taken from the built appointment and sent as
                                    // a string; the detail branch sends priridex_id instead.
                                    intent.putExtra(
                                        "appointment_id",
                                        AppointmentHistoryFragment.toAppointmentObject(appointmentItem).id.toString()
                                    )
                                    // The activity was checked alive above; !! throws if it has
                                    // since become null.
                                    fragment.activity!!.startActivity(intent)
                                    // The slide-up transition applies because it is set right
                                    // after startActivity.
                                    fragment.activity!!
                                        .overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation)
                                } else {
                                    val intent = Intent(
                                        fragment.activity,
                                        AppointmentsDetailActivity::class.java
                                    )
                                    intent.putExtra("bundle_from_history", true)
                                    intent.putExtra(
                                        "bundle_doctor",
                                        AppointmentHistoryFragment.toSearchDoctor(appointmentItem)
                                    )
                                    intent.putExtra(
                                        "bundle_appointment",
                                        AppointmentHistoryFragment.toAppointmentObject(appointmentItem)
                                    )
                                    // This branch sends priridex_id as the appointment id, unlike
                                    // the confirmation branch.
                                    intent.putExtra("appointment_id", appointmentItem.priridex_id)
                                    // Only the detail path logs "Card Clicked"; the confirmation
                                    // path logs nothing.
                                    AppointmentHistoryFragment.logInteraction(
                                        AppointmentHistoryFragment.toAppointmentObject(appointmentItem),
                                        "Card Clicked"
                                    )
                                    fragment.activity!!.startActivity(intent)
                                    fragment.activity!!
                                        .overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val fragment = target as SendbirdMessageFragment
                // A new dialog is made on every click.
                val addressViewModel = QuickMessagesDialogFragment()
                // The listener is set before show so that it is in place when the dialog displays,
                // and it holds both the message fragment and the dialog.
                addressViewModel.messageClickListener =
                    QuickMessageClickListener(fragment, addressViewModel)
                // The dialog goes on the fragment's child manager under TAG_QUICK_MESSAGES.
                addressViewModel.show(
                    fragment.childFragmentManager,
                    SendbirdMessageFragment.TAG_QUICK_MESSAGES
                )
            }
            3 -> {
                val activity = target as RatingAlertActivity
                // The label string is what gets tracked as the interaction, paired with
                // ratingSource.
                val img = activity.getString(
                    com.priridex.fabric.controller.R.string.rate_the_priridex_app_now
                )
                activity.ratingEventTracker.trackRateUsInteracted(
                    activity.ratingSource,
                    img
                )
                // The preference is stored under sourceTag with "Love" before leaving the app, so
                // the choice is kept even though the activity finishes.
                activity.ratingHelper.updatePreferences(
                    activity.sourceTag,
                    "Love"
                )
                AppUtils.openAppInPlayStore(activity)
                // Finishing after opening the store removes the rating prompt from the back stack.
                activity.finish()
            }
            4 -> {
                (target as GenericDialog).dismiss()
            }
            // The keyboard is hidden first so that it does not stay open over the screen left
            // behind.
            5 -> {
                val fragment = target as PracticeDoctorFragment
                if (fragment.inputMethodManager.isAcceptingText()) {
                    fragment.hideKeyboard()
                }
                // If the parent is a PracticeProfileFragment with a pre-pop listener, the parent
                // handles the back step and the return skips popBackStack.
                if (fragment.parentFragment != null && fragment.parentFragment is PracticeProfileFragment) {
                    // The cast assumes PracticeProfileFragment is a BackstackPrepopHolder; if the
                    // listener is null, control falls through to popBackStack.
                    if ((fragment.parentFragment as BackstackPrepopHolder).backStackPrePopListener != null) {
                        (fragment.parentFragment as BackstackPrepopHolder).backStackPrePopListener
                            ?.onBackStackPrePop()
                        return
                    }
                } else {
                    // When opened from a listing, the whole activity finishes with a slide-out,
                    // and the pop below still runs.
                    val bundle = fragment.arguments
                    if (bundle != null && bundle.getBoolean("bundle_is_from_listing", false)) {
                        fragment.activity!!.finish()
                        fragment.activity!!
                            .overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    }
                }
                // Every path except the delegated return reaches this pop; !! throws when the
                // fragment has no manager, for example once detached.
                fragment.getFragmentManager()!!.popBackStack()
            }
            8 -> {
                (target as HomeFooterViewHolder).retryCallback.invoke()
            }
            // A null chip list does nothing, while an empty list still opens the screen.
            9 -> {
                val fragment = target as AllFeedbackFragmentV2
                fragment.viewModel.allChips?.let {
                    // The chips are copied into a fresh ArrayList before being passed with
                    // REQUEST_CODE_ALL_FILTERS, so the activity result comes back to this
                    // fragment.
                    val chips = ArrayList<ContextChip>()
                    chips.addAll(it)
                    AllContextsActivity.startForResult(fragment, chips, AllFeedbackFragmentV2.REQUEST_CODE_ALL_FILTERS)
                }
            }
            10 -> {
                val activity = target as ProviderProfileActivityV1
                // Without a selected relation JSON neither navigation nor tracking happens.
                activity.providerProfileViewModel.selectedRelationJson?.let {
                    // The navigator is fetched through get() at click time, and the CTA is tracked
                    // only after the profile is shown.
                    activity.providerProfileNavigator.get()
                        .showEstablishmentProfile(activity, it)
                    activity.trackCtaClick("Clinic Name", null)
                }
            }
            else -> {
                // A null target makes this a no-op through the safe call.
                val markwonPlugin = target as (() -> Unit)?
                markwonPlugin?.invoke()
            }
        }
    }
}
