/*
 * Binds one upsell card and keeps it in step with the shared selector. When a card arrives marked
 * selected, bind claims the selection and fires onCardSelected. bind also sets up the click
 * listener, formats the fee and the struck-through original fee, sets the follow-up area for the
 * A/B variant, loads the image and sets the radio button. When the selector later changes this
 * holder's state, onItemSelectionChanged updates the follow-up area and radio button. It also
 * keeps a copy of the card with the new flag.
 */
package com.priridex.fabric.module.consult.summary.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import com.bumptech.glide.Glide
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ItemPlusUpsellCardBinding
import com.priridex.fabric.module.consult.model.PlusUpsellCardDto
import com.priridex.fabric.ui.multiselector.MultiSelector
import com.priridex.fabric.ui.multiselector.SwappingHolder

class PlusUpsellViewHolder(
    val binding: ItemPlusUpsellCardBinding,
    selector: MultiSelector,
    val onCardSelected: (PlusUpsellCardDto, Int) -> Unit
) : SwappingHolder(binding.root, selector) {

    /**
     * Holds the latest card. Each selection change replaces it with a copy, so it can differ from
     * the item in the adapter's list.
     */
    var card: PlusUpsellCardDto? = null

    fun bind(card: PlusUpsellCardDto, abTestVariant: String?) {
        this.card = card

        if (card.isSelected) {
            // A card that arrives selected registers this holder with the selector and is reported
            // with adapterPosition as its index.
            selector.tapSelection(this)
            onCardSelected(card, adapterPosition)
        }
        itemView.setOnClickListener(PlusUpsellOrTrackClickListener(0, this, card))
        // The fee shows only when it is present and the amount to pay is not zero. For example, a
        // fee with isAmountToPayZero true stays hidden.
        if (card.fee != null && !card.isAmountToPayZero) {
            binding.cardFee.text = String.format(itemView.context.getString(R.string.upsell_fee), card.fee)
            binding.cardFee.visible()
        } else {
            binding.cardFee.gone()
        }

        if (card.cutFee != null && !card.isAmountToPayZero) {
            val cutFeeStr = String.format(itemView.context.getString(R.string.upsell_fee), card.cutFee)
            val spannedString = SpannableString(cutFeeStr)
            // The strikethrough covers the whole formatted string, from 0 to its length.
            spannedString.setSpan(StrikethroughSpan(), 0, cutFeeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.cardCutFee.text = spannedString
            binding.cardCutFee.visible()
        } else {
            binding.cardCutFee.gone()
        }

        binding.executePendingBindings()
        when {
            card.isSelected -> { // card selected
                binding.layoutFollowup.visible()
            }
            else -> { // unselected default
                binding.layoutFollowup.gone()
            }
        }

        // This block runs after the selection-based toggle, so it decides the follow-up area's
        // visibility on bind. Only this exact variant string shows the banner with
        // card.infoBanner; any other value, including null, hides the area.
        if (abTestVariant == "free_followup_inside_upsell_card") {
            binding.layoutFollowup.visible()
            binding.layoutFollowup.setContent {
                MaterialTheme {
                    Surface {
                        FollowupBanner(card.infoBanner)
                    }
                }
            }
        } else {
            binding.layoutFollowup.gone()
        }

        Glide.with(itemView.context).load(card.imageUrl).into(binding.cardImageView)

        binding.cardRadioButton.isChecked = card.isSelected
    }

    override fun onItemSelectionChanged(isSelected: Boolean) {
        when {
            isSelected -> { // card selected
                binding.layoutFollowup.visible()
            }
            else -> { // unselected default
                binding.layoutFollowup.gone()
            }
        }
        binding.cardRadioButton.isChecked = isSelected
        // copy keeps every other field and changes only isSelected.
        card = card?.copy(isSelected = isSelected)
        binding.executePendingBindings()
    }
}
