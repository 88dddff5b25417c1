/*
 * Feeds a list of payment modes to item holders and binds each one with the same click callback.
 * update sets the list and the lateinit callback together. Assigning items directly without ever
 * calling update would make onBindViewHolder throw when it reads the unset callback.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.PaymentModes

class BpsPaymentModesAdapter : RecyclerView.Adapter<BpsPaymentModesViewHolder>() {
    var items = emptyList<PaymentModes>()
    private lateinit var onPaymentModeClick: (PaymentModes) -> Unit

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BpsPaymentModesViewHolder {
        return BpsPaymentModesViewHolder.get(parent)
    }

    override fun onBindViewHolder(holder: BpsPaymentModesViewHolder, position: Int) {
        holder.bind(items[position], onPaymentModeClick)
    }

    fun update(data: List<PaymentModes>, onPaymentModeClick: (PaymentModes) -> Unit) {
        this.items = data
        this.onPaymentModeClick = onPaymentModeClick
        // No diffing is done: every row is rebound on each update.
        notifyDataSetChanged()
    }
}
