/*
 * Binds a payment-method section: a title plus a vertical nested list of payment modes shown
 * through a BpsPaymentModesAdapter owned by this holder. Clicks on a mode go from the item holder
 * through the adapter back to the onPaymentModeClick passed into bind. This holder keeps no
 * selection state of its own.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration
import com.priridex.fabric.databinding.BpsV4ModeOfPaymentBinding
import com.priridex.fabric.patientdetails.models.ModeOfPayment
import com.priridex.fabric.patientdetails.models.PaymentModes

class BpsModeOfPaymentViewHolder(val binding: BpsV4ModeOfPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val paymentModesAdapter = BpsPaymentModesAdapter()

    fun bind(
        data: ModeOfPayment,
        onPaymentModeClick: (PaymentModes) -> Unit
    ) {

        // A null header becomes an empty string, so a recycled holder does not keep an earlier
        // title.
        binding.cardTitle.text = data.headerText?: ""

        // When paymentModes is null the nested list is left untouched.
        data.paymentModes?.let {

            binding.rvPaymentModes.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                // Add the divider only once so rebinding does not stack decorations
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        DividerItemDecoration(
                            ContextCompat.getDrawable(binding.context, R.drawable.divider)
                        )
                    )
                }
                adapter = paymentModesAdapter
            }

            // update replaces both the list and the click callback, then refreshes every row.
            paymentModesAdapter.update(
                data = it,
                onPaymentModeClick = onPaymentModeClick
            )
        }
    }

    companion object {
        fun get(parent: ViewGroup): BpsModeOfPaymentViewHolder {
            val binding = BpsV4ModeOfPaymentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BpsModeOfPaymentViewHolder(binding)
        }
    }
}
