/*
 * Runs one of several unrelated click actions on whatever object was passed as target, picking the
 * action by the integer kind fixed at construction. Each branch casts target to the type it
 * expects, so the caller must pair every kind with a target of that type or the click throws
 * ClassCastException. Any kind above 6 falls through to the ProviderProfileActivityV1 branch.
 */
package com.zenvania.droid.plus.view.members

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotBuyMedicineCardViewHolder
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinVerifyOTPFragment
import com.priridex.fabric.home.todo.helpers.TodoEventsTracker
import com.priridex.fabric.home.todo.view.OnGoing1ViewHolder
import com.priridex.fabric.module.consult.summary.view.PaymentViewBreakUpDialog
import com.priridex.fabric.module.order.cart.UnAvailableItemsBottomSheet
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

// Shared click handler; kind selects which target action runs.
class MembersCardClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as MembersHomeFragment).memberHomeViewModel.loadData() }
            // A holder that is not bound to a row reports RecyclerView.NO_POSITION, so the
            // callback is skipped instead of receiving that value.
            1 -> (target as PriridexBotBuyMedicineCardViewHolder).apply { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onCtaClick::invoke) }
            2 -> (target as CowinVerifyOTPFragment).setProgressVisibility(true)
            3 -> (target as OnGoing1ViewHolder).apply {
                openDeeplink()
                // The deeplink opens first, then the event is tracked with a one-based position,
                // so the first card, at absoluteAdapterPosition 0, is reported as 1.
                TodoEventsTracker.trackTodoCardInteracted(
                    binding.viewModel!!.todoCard,
                    binding.viewModel!!.ctaText,
                    absoluteAdapterPosition + 1,
                    interactionType = "Clicked"
                )
            }
            4 -> (target as PaymentViewBreakUpDialog).apply {
                // The callback may be null, and dismiss still runs when none is set.
                paymentInfoViewClickCallback?.invoke()
                dismiss()
            }
            5 -> (target as UnAvailableItemsBottomSheet).dismiss()

            6 -> (target as MedicineInfoActivity).apply {
                onBackPressed()
            }

            else -> (target as ProviderProfileActivityV1).showPhotoGallery(0, "Clinic Image")
        }
    }
}
