/*
 * Shows the payment-modes card and hosts a nested list of modes. Each holder owns one
 * PaymentModesAdapter built with the click callback. bind passes the adapter the section's modes,
 * currency and selected key, or hides the whole card when there are none.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration
import com.priridex.fabric.databinding.PaymentModesCardBinding
import com.priridex.fabric.patientdetails.models.PaymentModeDetailsSection
import com.priridex.fabric.patientdetails.models.PaymentModeItem

class PaymentModesSectionViewHolder(
    val binding: PaymentModesCardBinding,
    val onClick: (paymentMode: PaymentModeItem, doShowAmountChanged: Boolean)->Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter per holder is reused across binds, so a rebind refreshes its items through
     * update.
     */
    val adapter = PaymentModesAdapter(onClick)

    fun bind(data: PaymentModeDetailsSection, currency: String, selectedKey: String) {
        if (data.paymentModes.size > 0) {
            binding.paymentModesSection.visibility = View.VISIBLE
            // A fresh LinearLayoutManager is set on every bind.
            binding.rvPaymentModes.layoutManager = LinearLayoutManager(binding.root.context)

            val itemDecoration =
                DividerItemDecoration(ContextCompat.getDrawable(binding.context, R.drawable.divider))
            // The count check keeps a rebound holder from adding another divider each time; the
            // drawable is still loaded on every bind.
            if (binding.rvPaymentModes.itemDecorationCount == 0) {
                binding.rvPaymentModes.addItemDecoration(itemDecoration)
            }
            binding.rvPaymentModes.adapter = adapter

            adapter.update(data.paymentModes, currency, selectedKey)
        } else {
            // With no modes the adapter is not updated and keeps its previous list; the VISIBLE
            // branch above shows the card again on a later bind that has modes.
            ViewUtils.gone(binding.paymentModesSection)
        }
    }

    companion object {
        /**
         * Inflates the card without attaching it and passes onClick through to the holder's
         * adapter.
         */
        fun get(
            parent: ViewGroup,
            onClick: (
                paymentMode: PaymentModeItem, doShowAmountChanged: Boolean
            )->Unit
        ): PaymentModesSectionViewHolder {
            val binding: PaymentModesCardBinding =
                PaymentModesCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return PaymentModesSectionViewHolder(binding, onClick)
        }
    }

}
