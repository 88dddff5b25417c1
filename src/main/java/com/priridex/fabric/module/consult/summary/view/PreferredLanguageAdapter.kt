/*
 * A RecyclerView adapter shows a single-choice list of preferred languages and styles the chosen
 * row. Assigning languages takes the first item flagged isSelected as both the current and
 * previous selection, reports it through onItemClick and redraws the whole list. Clicks come back
 * from each view holder as positions. The click handler updates the isSelected flags, redraws the
 * old and new rows and reports the chosen item. selectedItemPos and lastItemSelectedPos are shared
 * by the setter and the click handler, and -1 in either means nothing is selected.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ItemConsultPreferredLanguageBinding
import com.priridex.fabric.module.consult.model.PreferredLanguageDto

class PreferredLanguageAdapter(val onItemClick: (PreferredLanguageDto) -> Unit) :
    RecyclerView.Adapter<PreferredLanguageViewHolder>() {

    /**
     * Assigning a list with a flagged item calls onItemClick at once, before the list is redrawn,
     * and only the first flagged item counts.
     */
    var languages: List<PreferredLanguageDto>? = null
        set(value) {
            field = value

            // Restore the pre-selected language, if the list has one
            val defaultSelectedItem = value?.indexOfFirst { it.isSelected }
            if (defaultSelectedItem != null && defaultSelectedItem > -1) {
                selectedItemPos = defaultSelectedItem
                lastItemSelectedPos = defaultSelectedItem
                field?.get(selectedItemPos)?.let { onItemClick(it) }
            } else {
                // With no flagged item, no row matches -1 in onBindViewHolder, so every row is
                // drawn unselected.
                selectedItemPos = -1
                lastItemSelectedPos = -1
            }

            notifyDataSetChanged()
        }
    private var selectedItemPos = -1
    private var lastItemSelectedPos = -1

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferredLanguageViewHolder {
        val binding = DataBindingUtil.inflate<ItemConsultPreferredLanguageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_consult_preferred_language,
            parent, false
        )
        return PreferredLanguageViewHolder(binding)
    }

    override
    fun getItemCount(): Int = languages?.size ?: 0

    override
    fun onBindViewHolder(holder: PreferredLanguageViewHolder, position: Int) {
        // The row is styled from the adapter's selected position, and the callback receives the
        // row's position at the time of the click.
        holder.bind(
            this.languages?.get(position),
            position == selectedItemPos
        ) { clickedPos ->
            selectedItemPos = clickedPos

            languages?.get(clickedPos)?.isSelected = true
            // A first click has no previous row to clear. Example: previous 2, click 5: item 2 is
            // cleared, rows 2 and 5 are redrawn, and the previous position becomes 5.
            if (lastItemSelectedPos == -1) lastItemSelectedPos = selectedItemPos
            else {
                if (lastItemSelectedPos != selectedItemPos) languages?.get(lastItemSelectedPos)?.isSelected = false
                notifyItemChanged(lastItemSelectedPos)
                lastItemSelectedPos = selectedItemPos
            }
            notifyItemChanged(selectedItemPos)
            languages?.get(selectedItemPos)?.let { onItemClick(it) }
        }
    }
}
