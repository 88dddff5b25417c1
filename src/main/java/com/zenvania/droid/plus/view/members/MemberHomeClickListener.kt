/*
 * Another kind-dispatched click listener over an untyped target, following the same pattern: each
 * kind casts the target to one expected type and performs one action on it. Kinds 0 to 9 are
 * handled explicitly, and any other value goes to the ProviderProfileActivityV1 branch. Kind 9
 * lets a plain nullable callback act as the target, so callers can wrap any lambda.
 */
package com.zenvania.droid.plus.view.members

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.appointment.BookingStateIllustrationFragment
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotImageViewHolder
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinVerifyOTPFragment
import com.priridex.fabric.databinding.ItemInternalFilterSwitchGroupBinding
import com.priridex.fabric.home.todo.helpers.TodoEventsTracker
import com.priridex.fabric.home.todo.view.OnGoing1ViewHolder
import com.priridex.fabric.module.order.cart.UnAvailableItemsBottomSheet
import com.priridex.fabric.module.order.prescription.viewholder.CouponDetailsViewHolder
import com.priridex.payments.amazonpay.view.AmazonPayActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

class MemberHomeClickListener (val target: Any, val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            // Same flow as the add-child action, but passes the remaining adult count to the
            // add-adult helper.
            0 -> {   (target as MembersNewHomeFragment).run {  MemberHomeHelper.onAddAdultClicked(memberHomeViewModel.remainingAdults, plusNavigator, arguments?.getString("extra_subscription_id") ?:"", requireActivity(), false) } }
            1 -> {   (target as BookingStateIllustrationFragment).showAppointmentDetails() }
            // Ignores clicks on holders without a valid adapter position.
            2 -> {   with (target as PriridexBotImageViewHolder) { if (adapterPosition != RecyclerView.NO_POSITION) onAttachmentClick(adapterPosition) } }
            3 -> {   (target as CowinVerifyOTPFragment).binding.otpText.doClick() }
            // Flips the switch's checked state. When filterSwitch is null, the safe call skips the
            // whole assignment, so nothing changes.
            4 -> {   with (target as ItemInternalFilterSwitchGroupBinding) {filterSwitch?.isChecked = filterSwitch?.isChecked?.not() ?: false} }
            5 -> {   
                with (target as OnGoing1ViewHolder) {
                openDeeplink()
                // Matches the OnGoing2 tracking except that the interaction type is "CTA", and the
                // position is likewise reported 1-based.
                TodoEventsTracker.trackTodoCardInteracted(binding.viewModel!!.todoCard, binding.viewModel!!.ctaText, absoluteAdapterPosition + 1, interactionType = "CTA") } }
            6 -> {   
                with (target as UnAvailableItemsBottomSheet) {
                // The primary action runs before the sheet is dismissed. With no listener set, the
                // sheet just closes.
                primaryCtaListener?.invoke()
                dismiss() } }
            // Forwards the click to the apply label only while it is visible, so a hidden label
            // makes this a no-op.
            7 -> {   with (target as CouponDetailsViewHolder) { if (applyText.isVisible) applyText.callOnClick() } }
            // The progress dialog is shown first. If either credits or wallet are applied, the
            // credit path runs; otherwise the web view path runs. Both calls pass only
            // "amazon_pay" and the activity, with every other argument null.
            8 -> {   with (target as AmazonPayActivity) { showProgressDialog(); if (isCreditApplied || isWalletApplied) paymentsHelper.applyCredits(null, null, null, null, null, "amazon_pay", null, this) else paymentsHelper.initiateWebView(null, null, null, null, null, "amazon_pay", null, this) } }
            // A null callback does nothing.
            9 -> {   (target as (() -> Unit)?)?.invoke() }
            else -> {   (target as ProviderProfileActivityV1).showPhotoGallery(1, "Clinic Image") }
        }
    }
}
