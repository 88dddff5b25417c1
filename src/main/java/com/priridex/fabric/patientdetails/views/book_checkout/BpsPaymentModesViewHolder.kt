/*
 * Binds one payment-mode row: the radio state, the name, the payable amount, and an optional
 * struck-through cut-off amount. Tapping anywhere on the row reports this mode to the callback.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.databinding.BpsV4PaymentModesItemBinding
import com.priridex.fabric.patientdetails.models.PaymentModes

class BpsPaymentModesViewHolder(val binding: BpsV4PaymentModesItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: PaymentModes,
        onPaymentModeClick: (PaymentModes) -> Unit
    ) {
        // A null isSelectedPaymentMode shows as unselected.
        binding.radioButton.isChecked = data.isSelectedPaymentMode == true
        binding.root.setOnClickListener { onPaymentModeClick(data) }

        binding.itemName.text = data.displayText
        binding.itemAmount.text = data.payableAmountDisplayText

        // The else branch hides the view so a recycled row does not show an earlier row's cut-off
        // amount.
        if (data.cutOffAmountDisplayText.isNotNullAndEmpty()) {
            // orEmpty only satisfies nullability; the check above has already ensured the text is
            // non-empty.
            val discount = data.cutOffAmountDisplayText.orEmpty().let {
                val content = SpannableString(it)
                // The span covers 0 to length, so for "500" (length 3) every character is struck
                // through. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge would not
                // inherit the strike.
                content.setSpan(StrikethroughSpan(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                content
            }
            binding.itemCutOffAmount.text = discount
            binding.itemCutOffAmount.visible()
        } else
            binding.itemCutOffAmount.gone()
    }

    companion object {
        fun get(parent: ViewGroup): BpsPaymentModesViewHolder {
            val binding = BpsV4PaymentModesItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BpsPaymentModesViewHolder(binding)
        }
    }
}
