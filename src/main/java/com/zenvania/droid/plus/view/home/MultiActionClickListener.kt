/*
 * Runs one screen's action on a click, picked by caseIndex, with target cast to the type that case
 * needs. Cases 0 and 1 close through a back press. Case 4 tracks the dismissal and then finishes
 * the activity, and case 5 opens chat support for the fragment's order. Cases 3 and 6 act only
 * after a guard passes.
 */
package com.zenvania.droid.plus.view.home

import android.view.View
import com.zenvania.droid.plus.view.payments.UpdateEmailFragment
import com.priridex.fabric.consult.connect.sendbird.adapter.outbox.OutboxVideoViewHolder
import com.priridex.fabric.doctor.feedback.PostFeedbackFragment
import com.priridex.fabric.module.order.feedbackV2.NegativeFeedbackFragment
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormFragment

/** Shared click listener; [caseIndex] selects which screen's action runs on [target]. */
class MultiActionClickListener(val target: Any?, val caseIndex: Int) :
    View.OnClickListener {
    /**
     * The view argument is unused. If target does not match the class that caseIndex expects, the
     * cast throws ClassCastException on click. Other indexes do nothing.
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
            3 -> {
                val holder = target as OutboxVideoViewHolder
                val adapterPosition = holder.adapterPosition
                // A value of -1 means the holder has no adapter position, so onAttachmentClick
                // only ever receives a real index.
                if (adapterPosition != -1) {
                    holder.onAttachmentClick.invoke(adapterPosition)
                }
            }
            4 -> {
                val fragment = target as PostFeedbackFragment
                fragment.trackDismissed()
                fragment.activity!!.finish()
            }
            5 -> {
                val fragment = target as NegativeFeedbackFragment
                fragment.orderTrackActionHandler.openChatSupport(fragment.orderUuid)
            }
            6 -> {
                val fragment = target as ConfigurableFormFragment
                val interactiveForm = fragment.interactiveForm
                // Validation runs only when a form exists, so a missing or invalid form leaves the
                // screen open and nothing is sent.
                if (interactiveForm != null && interactiveForm.validate()) {
                    val callbacks = fragment.configFormCallbacks
                    // After validation the form with user inputs is read again and handed to
                    // configFormCallbacks with fragment.position. The back press follows even when
                    // callbacks is null.
                    val form = fragment.interactiveForm?.getSelectedFormWithUserInputs()
                    callbacks?.onConfigSelected(form!!, fragment.position)
                    fragment.activity?.onBackPressed()
                }
            }
        }
    }
}
