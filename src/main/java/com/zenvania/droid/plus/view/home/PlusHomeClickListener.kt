/*
 * Handles taps for many screens by switching on an integer code and calling into the target it
 * casts to: time-slot, confirmation and review-footer callbacks, login help, drug text in a
 * picker, dialog dismissal, city selection, payment delinking and feedback retry. Most branches
 * only forward to a listener or view model. City selection does its own work, saving the choice
 * and then loading a city cursor off the main thread.
 */
package com.zenvania.droid.plus.view.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.database.Cursor
import com.priridex.fabric.appointment.TimeSlotFragment
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.entity.Cities
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsAdapter
import com.priridex.fabric.login.NewVerifyOTPFragment
import com.priridex.fabric.login.TroubleSigningInFragment
import com.priridex.fabric.module.order.adapter.HealthDrivePickerAdapter
import com.priridex.fabric.search.omni.OmniLocationHistoryObserver
import com.priridex.fabric.search.omni.OmniLocationSearchActivity
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.payments.R
import com.priridex.payments.mypayments.DelinkConfirmListener
import com.priridex.payments.mypayments.MyPaymentsActivity
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shared click listener that runs the handler selected by [clickAction] on [target].
 */
class PlusHomeClickListener constructor(val target: Any, val clickAction: Int) : View.OnClickListener {

    /**
     * The branch is chosen only by clickAction, and target must be the exact type that branch
     * casts to, or the click throws ClassCastException. Any other value does nothing.
     */
    override fun onClick(v: View) {
        when (clickAction) {
            CLICK_CALL_NOW -> {
                val fragment = target as TimeSlotFragment
                // The bundle carries only the call-now flag set to true; with no listener set,
                // nothing happens.
                val bundle = Bundle()
                bundle.putBoolean("bundle_call_now", true)
                fragment.listener?.onFragmentInteraction(bundle)
            }
            CLICK_CONFIRMATION_ACTION -> {
                val fragment = target as ConfirmationDialogFragment
                // Reports the positive button along with the dialog itself; a null listener means
                // the click is ignored.
                fragment.actionButtonClickListener?.onDialogActionButtonClicked(ConfirmationDialogFragment.BUTTON_POSITIVE, fragment)
            }
            CLICK_REVIEW_FOOTER -> (target as AllReviewsAdapter.ReviewFooterViewHolder).onRetry.invoke()
            CLICK_OTP_HELP -> {
                val fragment = target as NewVerifyOTPFragment
                // The Help event is tracked before the sheet opens; requireFragmentManager throws
                // if the fragment is detached.
                fragment.onBoardingEventsTracker.get().trackAuthenticationInteracted("Help")
                TroubleSigningInFragment.show(fragment.requireFragmentManager(), null)
            }
            CLICK_DRUG_TEXT -> {
                with(target as HealthDrivePickerAdapter.HealthDrivePickerViewHolder) {
                    // The record comes from layoutPosition, so the holder must sit at a valid
                    // laid-out position.
                    val record = adapter.records[layoutPosition]
                    adapter.listener.onDrugTextClicked(record)
                }
            }
            CLICK_DISMISS_DIALOG -> (target as AlertDialog).dismiss()
            CLICK_SELECTED_CITY -> {
                val holder = target as OmniLocationSearchActivity.SuggestionAdapter2.CurrentCityViewHolder
                val match = OmniSuggestionMatch()
                // bindingAdapter must be a SuggestionAdapter2, or the cast throws; its activity
                // supplies the city and receives the save.
                val adapter = holder.bindingAdapter as OmniLocationSearchActivity.SuggestionAdapter2
                match.suggestion = LocationUtils.getSelectedCityName(adapter.activity)
                val activity = adapter.activity
                // Both suggestion and city hold the currently selected city name, and the type
                // marks the match as a city.
                match.city = LocationUtils.getSelectedCityName(activity)
                match.type = "city"
                // The match is saved at once on the main thread, before the cursor query starts.
                activity.saveLocation(match)
                // city is copied to a local so the query reads the value set here, not later
                // changes to match.
                val city = match.city
                // The limited city cursor is built on an io thread and delivered on the main
                // thread to an observer holding this holder and match.
                Single.create<Cursor> { emitter -> emitter.onSuccess(Cities.getLimitedCityCursor(activity, city)) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OmniLocationHistoryObserver(holder, match))
            }
            CLICK_REMOVE_PHONE_PE -> {
                val activity = target as MyPaymentsActivity
                // Nothing is removed on the tap itself; only the Yes button hands the activity to
                // DelinkConfirmListener, and No just closes the dialog.
                AlertDialog.Builder(activity, R.style.AlertPreviewDialogFragment)
                    .setTitle(R.string.remove_phone_pe)
                    .setMessage(R.string.confirm_phone_pe_removal)
                    .setPositiveButton(R.string.yes, DelinkConfirmListener(activity))
                    .setNegativeButton(R.string.no, null)
                    .show()
            }
            CLICK_FEEDBACK_RETRY -> (target as AllFeedbackFragment).viewModel.retry()
        }
    }

    companion object {
        private const val CLICK_MARKETING_CTA = 0
        private const val CLICK_END_ICON = 1
        private const val CLICK_CALL_NOW = 2
        private const val CLICK_CONFIRMATION_ACTION = 3
        private const val CLICK_REVIEW_FOOTER = 4
        private const val CLICK_OTP_HELP = 5
        private const val CLICK_DRUG_TEXT = 6
        private const val CLICK_ADDRESS_LABEL = 7
        private const val CLICK_TRACK_ORDER = 8
        private const val CLICK_DISMISS_DIALOG = 9
        private const val CLICK_SELECTED_CITY = 10
        private const val CLICK_REMOVE_PHONE_PE = 11
        private const val CLICK_FEEDBACK_RETRY = 12
        private const val CLICK_BOOK_APPOINTMENT = 13
    }
}
