/*
 * Supplies payment modes to PaymentModeItemViewHolder rows and tracks the selected key. update
 * replaces the list, sets each item's selected flag and redraws every row. Row clicks come back as
 * keys through onClick, which reports a different mode to onItemClick but leaves the selection
 * unchanged until the next update.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.PaymentModeItem

class PaymentModesAdapter(
    private val onItemClick: ((paymentMode: PaymentModeItem, doShowAmountChanged: Boolean)->Unit)
) : RecyclerView.Adapter<PaymentModeItemViewHolder>() {

    var items: List<PaymentModeItem> = listOf()
    /**
     * Set only in update, so update must run before any bind or onBindViewHolder throws on reading
     * it.
     */
    lateinit var currency: String
    var selectedPaymentMode: String = ""

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount() = items.size

    /**
     * Example: with "card" selected, clicking "card" does nothing, clicking "cash" calls
     * onItemClick(cash, true), and a key not in items is ignored.
     */
    fun onClick(key: String) {
        val model = items.find { it.key == key }
        model ?: return
        val current = items.find { it.key == selectedPaymentMode }

        if (model == current) return

        onItemClick(model, true)
    }

    fun update(data: List<PaymentModeItem>, currency: String, selectedKey: String) {
        items = data
        this.currency = currency

        // An empty key with items present selects the first item. Otherwise only items whose key
        // equals selectedKey are flagged, so a key that matches nothing leaves no radio checked
        // but is still stored.
        if (selectedKey.isEmpty() && items.isNotEmpty()) {
            items[0].selected = true
            selectedPaymentMode = items[0].key
        } else {
            items.forEach {
                it.selected = it.key == selectedKey
            }
            selectedPaymentMode = selectedKey
        }
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentModeItemViewHolder, position: Int) {
        holder.bind(items[position], currency)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentModeItemViewHolder {
        return PaymentModeItemViewHolder.get(parent, onClick = {key -> onClick(key) })
    }
}
