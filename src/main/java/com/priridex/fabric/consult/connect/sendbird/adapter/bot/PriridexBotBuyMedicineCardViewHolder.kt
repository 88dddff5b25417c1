/*
 * Binds a bot card for buying medicine: the title, promo text with an optional colour, an optional
 * call-to-action button, a footer and the message time. bind accepts only a BuyMedicineCardMessage
 * and casts the message to that type. The button appears only when ctaText is present. Its click
 * passes the holder's adapter position, read at click time, to onCtaClick. Instances come from
 * create, which inflates the layout without attaching it.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter.bot

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.feature.chats.sendbird.data.message.BuyMedicineCardMessage
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.databinding.ItemBuyMedicineCardBinding
import java.util.Date

class PriridexBotBuyMedicineCardViewHolder private constructor(
    val binding: ItemBuyMedicineCardBinding,
    val onCtaClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(message: PriridexBaseMessage, isNewDay: Boolean) {

        // Any other message type makes this cast throw ClassCastException.
        message as BuyMedicineCardMessage

        binding.titleTv.text = message.title

        // A null promoText clears the view here. The block below runs only for non-null text.
        binding.promoTextTv.text = message.promoText
        message.promoText?.let { txt ->
            binding.promoTextTv.text = txt

            // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as
            // one without a leading '#'; such a colour is left unapplied.
            if (!message.promoTextColor.isNullOrEmpty())
                try {
                    binding.promoTextTv.setTextColor(Color.parseColor(message.promoTextColor))
                } catch (e: IllegalArgumentException) {
                }
        }

        // The button text, colour and click listener are set only when ctaText is present. With
        // null, the button is hidden.
        binding.ctaBt.visibility = if (message.ctaText == null) View.GONE else View.VISIBLE
        // For a present ctaText, a missing or unreadable ctaBgColor skips setBackgroundColor, so
        // the button keeps whatever background it already has.
        message.ctaText?.let { txt ->
            binding.ctaBt.text = txt
            if (!message.ctaBgColor.isNullOrEmpty())
                try {
                    binding.ctaBt.setBackgroundColor(Color.parseColor(message.ctaBgColor))
                } catch (e: IllegalArgumentException) {
                }

            // The listener is set only on cards with a button. It reads adapterPosition when
            // clicked, which is NO_POSITION (-1) if the row has no known position.
            binding.ctaBt.setOnClickListener {
                onCtaClick(adapterPosition)
            }
        }

        // A null footerText clears the footer view.
        binding.footerTv.text = message.footerText
        message.footerText?.let { txt ->
            binding.footerTv.text = txt
        }

        // Message date
        binding.dateTv.text = TimeUtils.formatShortTime(Date(message.createdAt))
    }

    companion object {

        /**
         * The layout is inflated with attachToParent false because RecyclerView adds the row to
         * the parent itself.
         */
        fun create(parent: ViewGroup, onCTAClick: (position: Int) -> Unit): PriridexBotBuyMedicineCardViewHolder {
            val binding = ItemBuyMedicineCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PriridexBotBuyMedicineCardViewHolder(binding, onCTAClick)
        }
    }
}
