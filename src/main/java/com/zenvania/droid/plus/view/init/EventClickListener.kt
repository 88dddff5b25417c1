/*
 * Dispatches one integer code to a click action on one of ten unrelated screen objects: onClick
 * casts target to the class tied to that code and calls its members. Codes 0 to 6, 8 and 9 have
 * their own branches, and every other value, including 7, reaches the feedback-footer branch. If
 * the code and target don't match, the cast throws ClassCastException when the view is clicked.
 * Most branches only call into the cast target, while the password toggle works directly on the
 * TextInputLayout's EditText.
 */
package com.zenvania.droid.plus.view.init

import com.priridex.pel.android.helper.JsonBuilder

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.message.MessagesFragment
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.controller.ui.activity.AppDeprecatedActivity
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.home.aurora.ui.LocationPromptToolTipDialog
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.order.location.places.PlacePickerActivity
import com.priridex.profile.feedback.view.all.SortingBottomSheetFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.provider.profile.ui.feedback.ProfileFeedbackAdapter

/**
 * Shared click listener; [type] selects which screen action runs on [target].
 */
class EventClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val thankYouFragment = target as ThankYouFragment
                // Slug, category and subscription ID come from the current dxNavigationData value;
                // if that value or a field is null, an empty string is passed instead. Master
                // Checkup is a fixed label. requireActivity throws if the fragment is detached.
                // The Start event is logged after navigation.
                thankYouFragment.plusNavigator.navigateToDiagnostics(
                    thankYouFragment.requireActivity(),
                    thankYouFragment.thankYouViewModel.dxNavigationData.value?.slug ?: "",
                    thankYouFragment.thankYouViewModel.dxNavigationData.value?.category ?: "",
                    thankYouFragment.thankYouViewModel.dxNavigationData.value?.subscriptionId ?: "",
                    "Master Checkup"
                )
                PelManager.instance
                    .trackEvent(
                        "Plus Diagnostic",
                        "Interacted",
                        JsonBuilder().put("Action", "Start")
                    )
            }
            5 -> {
                val alertHandler = target as LocationPromptToolTipDialog
                // Tracks with the search button's visible label, then notifies the handler, which
                // is skipped when null, and dismisses the dialog last.
                alertHandler.onBoardingEventsTracker.get()
                    .trackGuidedPromptInteracted(alertHandler.binding.buttonSearchLocation.text.toString())
                alertHandler.handler?.onSearchLocation()
                alertHandler.dismiss()
            }
            1 -> {
                // Toggles password visibility while keeping the cursor position
                val textInputLayout = target as TextInputLayout
                textInputLayout.editText?.let {
                    // The cursor end is read before the swap so it can be restored afterward; -1
                    // means no selection, and then the cursor is not restored.
                    val selection = it.selectionEnd
                    // Example: a PasswordTransformationMethod means the text is hidden, so it is
                    // set to null to show it; any other value, including null, switches back to
                    // hidden.
                    if (textInputLayout.editText?.transformationMethod is PasswordTransformationMethod) {
                        textInputLayout.editText?.transformationMethod = null
                    } else {
                        textInputLayout.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        textInputLayout.editText?.setSelection(selection)
                    }
                    // Updates the end icon so its drawable state matches the new visibility.
                    textInputLayout.refreshEndIconDrawableState()
                }
            }
            2 -> {
                val parent = target as MessagesFragment
                // Logs the nudge interaction first, then hides the video nudge, checks video-call
                // permissions and sends the nudge update with the same action and interaction
                // values.
                ConsultPelManager.trackConsultPopupInteracted(
                    parent.activity,
                    parent.nudgeDetails.nudgeTypeInteraction,
                    parent.nudgeDetails.nudgeVideoActionType,
                    null,
                    null
                )
                parent.nudgeVideoView.visibility = View.GONE
                parent.checkVideoCallPermissions()
                parent.sendNudgeUpdate(parent.nudgeDetails.nudgeVideoActionType, parent.nudgeDetails.nudgeTypeInteraction)
                parent.nudgeVideoView.visibility = View.GONE
            }
            3 -> {
                val parent = target as SendbirdMessageFragment
                // Jumps to position 0 at once, without animation.
                parent.binding.messagesRecyclerView.scrollToPosition(0)
            }
            4 -> {
                val parent = target as AppDeprecatedActivity
                // The activity passes itself as the argument to its own openPlayStore.
                parent.openPlayStore(parent)
            }
            6 -> {
                val parent = target as PlacePickerActivity
                parent.onBackPressed()
            }
            8 -> {
                val parent = target as SortingBottomSheetFragment
                parent.dismiss()
            }
            9 -> {
                val parent = target as ProviderProfileActivityV1
                // Opens the gallery at index 0 with the Clinic Image label.
                parent.showPhotoGallery(0, "Clinic Image")
            }
            else -> {
                // Default for any code not listed above, such as 7 or 10, which runs the holder's
                // all-feedback callback.
                val holder = target as ProfileFeedbackAdapter.FeedbackFooterViewHolder
                holder.onAllFeedbackClicked.invoke()
            }
        }
    }
}
