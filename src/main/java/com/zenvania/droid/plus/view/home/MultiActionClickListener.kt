package com.zenvania.droid.plus.view.home

import android.view.View
import com.zenvania.droid.plus.view.payments.UpdateEmailFragment
import com.priridex.fabric.consult.connect.sendbird.SendbirdConsultCancellationPopupFragment
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxVideoViewHolder
import com.priridex.fabric.doctor.feedback.PostFeedbackFragment
import com.priridex.fabric.module.order.feedbackV2.NegativeFeedbackFragment
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormFragment
import com.priridex.feature.consult.video.VideoConsultActivity
import com.priridex.feature.consult.video.call.CallSession
import com.priridex.feature.consult.video.utils.VideoConsultEventTracker
import com.priridex.payments.lazypay.view.LazyPayOptionViewHolder

/** Shared click listener; [caseIndex] selects which screen's action runs on [target]. */
class MultiActionClickListener(val target: Any?, val caseIndex: Int) :
    View.OnClickListener {
    /**
     * The view argument is unused. If target does not match the class that caseIndex expects, the
     * cast throws ClassCastException on click.
     */
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val fragment = target as AppointmentIntroFragment
                fragment.activity?.onBackPressed()
            }
            1 -> {
                val fragment = target as UpdateEmailFragment
                fragment.activity?.onBackPressed()
            }
            2 -> {
                val fragment = target as SendbirdConsultCancellationPopupFragment
                fragment.trackCtaClick("wait")
                fragment.dismiss()
            }
            3 -> {
                val holder = target as OutboxVideoViewHolder
                val adapterPosition = holder.adapterPosition
                // adapterPosition is -1 (RecyclerView.NO_POSITION) while the holder has no bound
                // position, so those clicks are dropped.
                if (adapterPosition != -1) {
                    holder.onItemClick.invoke(adapterPosition)
                }
            }
            4 -> {
                val fragment = target as PostFeedbackFragment
                fragment.trackDismissed()
                // The fragment must still be attached here, because a null activity throws at !!.
                fragment.activity!!.finish()
            }
            5 -> {
                val fragment = target as NegativeFeedbackFragment
                fragment.orderTrackActionHandler.openChatSupport(fragment.chatSupportInfo)
            }
            6 -> {
                val fragment = target as ConfigurableFormFragment
                val interactiveForm = fragment.interactiveForm
                // If the form is missing or fails validation, nothing is sent and the screen stays
                // open.
                if (interactiveForm != null && interactiveForm.validate()) {
                    val callbacks = fragment.configFormCallbacks
                    val form = fragment.interactiveForm?.selectedFormWithUserInputs
                    callbacks.onConfigSelected(form!!, fragment.configTag)
                    fragment.activity?.onBackPressed()
                }
            }
            7 -> {
                val activity = target as VideoConsultActivity
                // The call is disconnected before the end event is tracked.
                CallSession.disconnectConnectionWithLocalAsCause()
                // toMutableMap copies the stats, so adding the channel id leaves the view model's
                // map untouched. videoStats.value must be non-null or the cast throws.
                val map = (activity.viewModel.videoStats.value as Map<String, Any?>).toMutableMap()
                val channelId = activity.channelId
                map["Channel Id"] = channelId
                VideoConsultEventTracker.trackVideoEnded(map)
                // The ongoing flag is cleared before closeCall runs.
                activity.isCallOngoing = false
                activity.closeCall()
            }
            else -> {
                // Every index outside 0 to 7, including negative ones, lands here.
                val holder = target as LazyPayOptionViewHolder
                holder.selectOption()
            }
        }
    }
}
