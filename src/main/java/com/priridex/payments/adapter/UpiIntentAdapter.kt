/*
 * Lists UPI intent types in a RecyclerView, with each view holder binding one type. The holder
 * reports clicks by position, and this adapter turns that position back into the type passed to
 * the callback.
 */
package com.priridex.payments.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priridex.payments.model.UpiIntentType
import com.priridex.payments.viewholder.UpiIntentViewHolder

class UpiIntentAdapter(
    private val upiIntentTypes: List<UpiIntentType>,
    private val onItemClickCallback: (UpiIntentType) -> Unit
) : RecyclerView.Adapter<UpiIntentViewHolder>() {

    override fun getItemCount(): Int {
        return upiIntentTypes.size
    }

    override fun onBindViewHolder(holder: UpiIntentViewHolder, position: Int) {
        holder.bind(upiIntentTypes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpiIntentViewHolder {
        // The index from the holder is looked up in the fixed list, so the click maps back to the
        // right type.
        return UpiIntentViewHolder.create(parent) { upiIntentIndex: Int ->
            onItemClickCallback(upiIntentTypes[upiIntentIndex])
        }
    }
}
