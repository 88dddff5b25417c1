/*
 * Dispatches one click on an integer id to one of several unrelated screens. It casts the untyped
 * receiver to the class that id expects and calls a single action on it. Each id must be paired
 * with a receiver of the matching type, because a mismatch throws ClassCastException at click
 * time, not at construction. Any id outside 0 to 5 resends the PhonePe OTP.
 */
package com.priridex.fabric.consult.connect.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.consult.connect.sendbird.adapter.bot.PriridexBotBookTestCardViewHolder
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinVerifyOTPFragment
import com.priridex.fabric.filter.InternalFilterActivity
import com.priridex.fabric.module.consult.summary.view.PaymentViewBreakUpDialog
import com.priridex.fabric.module.order.cart.UnAvailableItemsBottomSheet
import com.priridex.payments.phonepe.ui.PhonePeVerificationFragment

class ActionClickListener2(private val receiver: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                receiver as ConsultCancellationPopupFragment
                receiver.onActionSelected(receiver.secondaryCtaType)
            }

            1 -> {
                val holder = receiver as PriridexBotBookTestCardViewHolder
                // adapterPosition is NO_POSITION while the holder is unbound or its item is being
                // removed, so such clicks are dropped rather than passing -1 to onCtaClick.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    holder.onCtaClick.invoke(position)
            }

            2 -> {
                receiver as CowinVerifyOTPFragment
                receiver.hideSoftKeyboard()
                receiver.requireActivity().onBackPressed()
            }

            3 -> (receiver as InternalFilterActivity).finish()

            4 -> (receiver as PaymentViewBreakUpDialog).dismiss()
            5 -> (receiver as UnAvailableItemsBottomSheet).dismiss()
            else -> (receiver as PhonePeVerificationFragment).resendOtp()
        }
    }
}
