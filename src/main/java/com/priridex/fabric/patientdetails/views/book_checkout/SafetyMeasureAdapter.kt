/*
 * Shows SafetyMeasureText entries in a RecyclerView, one row per entry. Each row is a
 * SafetyMeasureItemViewHolder that receives only the entry's text string.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.patientdetails.models.SafetyMeasureText

class SafetyMeasureAdapter: RecyclerView.Adapter<SafetyMeasureItemViewHolder>() {
    /**
     * The adapter's own list; update replaces its contents, so later changes to the caller's list
     * are not seen.
     */
    val items = arrayListOf<SafetyMeasureText>()

    override fun getItemCount(): Int = items.size

    fun update(data: List<SafetyMeasureText>) {
        items.clear()
        items.addAll(data)
        // Refreshes the whole list without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SafetyMeasureItemViewHolder, position: Int) {
        holder.bind(items[position].text)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SafetyMeasureItemViewHolder {
        return SafetyMeasureItemViewHolder.get(parent)
    }
}
