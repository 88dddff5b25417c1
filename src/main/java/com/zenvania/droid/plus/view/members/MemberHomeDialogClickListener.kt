/*
 * Click listener that, by kind, confirms discarding member data, opens bot video-call attachments,
 * handles to-do card CTAs, or closes and backs out of several screens. The target must match the
 * type each kind casts to. Kind 0 chains into MemberHomeDialogButtonListener, which handles the
 * dialog's negative button.
 */
package com.zenvania.droid.plus.view.members

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.R
import com.priridex.fabric.appointment.BookingStateIllustrationFragment
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotVideoCallViewHolder
import com.priridex.fabric.home.todo.helpers.TodoEventsTracker
import com.priridex.fabric.home.todo.view.OnGoing2ViewHolder
import com.priridex.fabric.module.consult.summary.view.ProfileEditBottomSheetFragment
import com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4ConfigurableFormFragment

class MemberHomeDialogClickListener (val target: Any, val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            // Builds a discard-confirmation dialog. OK goes to MembersDialogClickListener, while
            // "go back" uses MemberHomeDialogButtonListener kind 0, which presses back on the
            // fragment's activity.
            0 -> {   (target as MembersNewHomeFragment).run {   AlertDialog.Builder(activity).setTitle(resources.getString(R.string.are_you_sure_title)).setMessage(resources.getString(R.string.data_will_be_lost)).setPositiveButton(resources.getString(R.string.ok_string), MembersDialogClickListener()).setNegativeButton(resources.getString(R.string.btn_go_back),
                MemberHomeDialogButtonListener(this,  0
                            )).create().show() } }
            1 -> {   (target as BookingStateIllustrationFragment).showAppointmentDetails() }
            // Clicks on holders with NO_POSITION are dropped.
            2 -> {   with (target as PriridexBotVideoCallViewHolder) { if (adapterPosition != RecyclerView.NO_POSITION) onAttachmentClick(adapterPosition) } }
            3 -> {   
                with (target as OnGoing2ViewHolder) {
                openDeeplink()
                // The card position is sent 1-based, and a missing view model makes the !! throw.
                TodoEventsTracker.trackTodoCardInteracted(binding.viewModel!!.todoCard, binding.viewModel!!.ctaText, absoluteAdapterPosition + 1, interactionType = "CTA") } }
            // If the sheet has no dialog, nothing happens.
            4 -> {   (target as ProfileEditBottomSheetFragment).dialog?.dismiss() }
            // Calls the fragment's own back handler, not the activity's.
            5 -> {   (target as OrderHomeFragment).run {  onBackPressed() } }
            else -> {   (target as BpsV4ConfigurableFormFragment).activity?.onBackPressed() }
        }
    }
}
