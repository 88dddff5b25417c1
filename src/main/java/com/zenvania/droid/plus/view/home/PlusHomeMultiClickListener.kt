/*
 * Dispatches taps for another group of screens by integer code: starting a consultation from home,
 * timeline text, login, the video call bar, closing a rating prompt or dialog, backing out of
 * payment summary, showing a special-interest explanation and retrying feedback. onClick casts
 * target to the type each code expects. Any code outside the named ones falls into the else
 * branch, which starts an anytime consult on a provider profile.
 */
package com.zenvania.droid.plus.view.home

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priridex.fabric.R
import com.priridex.fabric.appointment.AppointmentHistoryFragment
import com.priridex.fabric.boardingv2.NewBoardingContainerFragment
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.consult.utils.CallBarHelper
import com.priridex.fabric.controller.ratings.ui.RatingAlertActivity
import com.priridex.fabric.core.ui.dialogs.GenericDialog
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.login.NewMobileLoginFragment
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import com.priridex.fabric.search.resulthelpers.DialogDismissClickListener
import com.priridex.fabric.search.resulthelpers.DoctorCardViewHolder
import com.priridex.fabric.search.resulthelpers.EthicalMinutesSpan
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

class PlusHomeMultiClickListener constructor(
    val target: Any,
    val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (clickAction) {
            INITIATE_CONSULTATION -> (target as PlusHomeFragment).run {
                plusNavigator.navigateToDeepLink(
                    requireActivity(),
                    plusHomeViewModel.getConsultSpecialistDeeplink("")
                )
            }
            TIMELINE_TEXT -> (target as AppointmentHistoryFragment.TimelineHeaderAdapter.AppointmentViewHolder).run {
                adapter.fragment.onTextClick(v, layoutPosition)
            }
            LOGIN_CTA_CLICK -> (target as NewBoardingContainerFragment).run {
                onBoardingEventsTracker.get().trackLoginInteracted("Phone")
                NewMobileLoginFragment.show(requireFragmentManager(), null)
            }
            VIDEO_CALL_BAR -> (target as SendbirdMessageFragment).run {
                // Offline, no call starts and the tap is only tracked as Negative; online, the
                // call starts first and the tap is then tracked as Positive.
                if (DeviceUtils.isNetConnected(requireContext())) {
                    val doctor = paidDoctor
                    // A missing paid doctor falls back to the name "Doctor" for the call.
                    val doctorName = if (doctor == null) "Doctor" else doctor.name
                    CallBarHelper.startVideoCall(requireContext(), buildChatInfo(), doctorName)
                    ConsultPelManager.trackPaidConsultChatInteracted(
                        "Video Call Bar", "Positive", 1, buildChatInfo(), paidDoctor, ""
                    )
                } else {
                    ConsultPelManager.trackPaidConsultChatInteracted(
                        "Video Call Bar", "Negative", 1, buildChatInfo(), paidDoctor, ""
                    )
                }
            }
            RATING_CLOSE -> (target as RatingAlertActivity).run {
                // Order matters: track the close, store Later under sourceTag, then finish the
                // activity.
                ratingEventTracker.trackRateUsInteracted(ratingSource, "Close")
                ratingHelper.updatePreferences(sourceTag, "Later")
                finish()
            }
            CLOSE_DIALOG -> (target as GenericDialog).dismiss()
            ONBACK_PRESSED -> (target as PaymentSummaryActivity).onBackPressed()
            INTEREST_TEXT_CTA -> {
                val holder = target as DoctorCardViewHolder
                val context = holder.context
                // The text resource must contain "link", since indexOf returns -1 otherwise and
                // setSpan would then get a negative start.
                val string = context.getString(R.string.special_interest_text)
                val spannable = SpannableString(string)
                val span = EthicalMinutesSpan(holder)
                // The word "link" in the text becomes the clickable span.
                val indexOf = string.indexOf("link")
                // The span covers the four letters of "link" found above; for example, at index 10
                // it spans 10 to 14.
                spannable.setSpan(span, indexOf, indexOf + 4, 33)
                // Linkify then scans the same text for its own links, after the manual span is in
                // place.
                Linkify.addLinks(spannable, 15)
                val textView = TextView(context)
                textView.text = spannable
                // LinkMovementMethod is what lets the spans respond to taps inside the TextView.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor = 0
                // Padding is 16 density-scaled units converted to pixels and truncated, so density
                // 2.75 gives 44; the bottom is left at zero.
                val padding = (context.resources.displayMetrics.density * 16.0f).toInt()
                textView.setPadding(padding, padding, padding, 0)
                textView.textSize = 16.0f
                // The dialog shows only this TextView and a neutral Ok button that dismisses it.
                MaterialAlertDialogBuilder(context, 0)
                    .setView(textView)
                    .setNeutralButton("Ok", DialogDismissClickListener())
                    .show()
            }
            RELOAD_FEEDBACK -> (target as AllFeedbackFragmentV2).viewModel.retry()
            else -> {
                (target as ProviderProfileActivityV1).run {
                    this.startAnytimeConsult(ctaBottomSticky = false)
                }
            }
        }
    }

    companion object {
        private const val INITIATE_CONSULTATION = 0
        private const val TIMELINE_TEXT = 1
        private const val LOGIN_CTA_CLICK = 2
        private const val VIDEO_CALL_BAR = 3
        private const val RATING_CLOSE = 4
        private const val CLOSE_DIALOG = 5
        private const val ONBACK_PRESSED = 6
        private const val INTEREST_TEXT_CTA = 7
        private const val RELOAD_FEEDBACK = 8
    }
}
