/*
 * Inflates a UPI intent list row through data binding and reports taps by adapter position. create
 * inflates the layout without attaching it to the parent, init wires the click once per holder,
 * and bind swaps in each row's model.
 */
package com.priridex.payments.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.priridex.payments.R
import com.priridex.payments.databinding.ItemUpiIntentAppsBinding
import com.priridex.payments.model.UpiIntentType

class UpiIntentViewHolder(
    private val binding: ItemUpiIntentAppsBinding,
    onClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            // The position is read at tap time, so it follows later moves and may be NO_POSITION
            // (-1) while the row is being removed.
            onClick(bindingAdapterPosition)
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (position: Int) -> Unit): UpiIntentViewHolder {
            return UpiIntentViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_upi_intent_apps, parent, false
                ), onClick
            )
        }
    }

    fun bind(upiIntentType: UpiIntentType) {
        binding.upiIntent = upiIntentType
        binding.executePendingBindings()
    }

}
