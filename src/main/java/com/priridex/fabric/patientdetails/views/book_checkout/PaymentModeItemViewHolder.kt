/*
 * Renders one payment-mode row: the mode name, its amount with the currency, an optional
 * struck-through original amount, optional info and sub texts, and a radio button that follows the
 * item's selected flag. Each optional view is written in both branches of its check, so a recycled
 * holder drops the previous row's values. The row's click listener is given this holder and the
 * bound item.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.appointment.AddressClickListener
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.PaymentModeItemBinding
import com.priridex.fabric.patientdetails.models.PaymentModeItem

class PaymentModeItemViewHolder(val binding: PaymentModeItemBinding,
                                val onClick: (itemKey: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PaymentModeItem, currency: String) {
        binding.itemName.text = data.mode
        // The format arguments are passed currency first, then the value.
        binding.itemAmount.text = binding.context.resources.getString(
            R.string.amount_string, currency, data.value
        )

        // The struck-out original amount is set when valuedAt is non-empty and cleared otherwise; a null valuedAt
        // counts as empty through orEmpty.
        if (data.valuedAt.orEmpty().isNotEmpty()) {
            val spannableString = SpannableString(
                binding.context.resources.getString(
                    R.string.discounted_amount_string, currency, data.valuedAt.orEmpty()
                )
            )
            // The span covers index 0 to the full length, so the whole formatted text, currency
            // included, is struck through; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
            // unstruck.
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.itemCutOffAmount.text = spannableString
        } else {
            // Only the text is cleared here; the view's visibility is left as it was.
            binding.itemCutOffAmount.text = null
        }

        // A null or empty infoText sets GONE so the view takes no space; a non-empty one sets it
        // visible again, which a recycled holder needs if an earlier bind hid it.
        if (data.infoText.orEmpty().isNotEmpty()) {
            ViewUtils.visible(binding.itemInfoText)
            binding.itemInfoText.text = data.infoText
        } else {
            binding.itemInfoText.text = null
            binding.itemInfoText.visibility = View.GONE
        }

        // Uses the same show-or-hide rule as the info text.
        if (data.subText.orEmpty().isNotEmpty()) {
            ViewUtils.visible(binding.itemSubText)
            binding.itemSubText.text = data.subText
        } else {
            binding.itemSubText.text = null
            binding.itemSubText.visibility = View.GONE
        }

        // The checked state comes only from the model; this holder never changes the flag, so the
        // adapter's update decides which radio is checked.
        binding.radioButton.isChecked = data.selected

        // view click
        binding.root.setOnClickListener(AddressClickListener(2, this, data))
    }

    companion object {
        /**
         * Inflates the row without attaching it to parent and wraps it with the given key
         * callback.
         */
        fun get(parent: ViewGroup, onClick: (itemKey: String)->Unit): PaymentModeItemViewHolder {
            val binding: PaymentModeItemBinding =
                PaymentModeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return PaymentModeItemViewHolder(binding, onClick)
        }
    }
}
