/*
 * Shows the rows of one KeyValueItemProperties in a RecyclerView through KeyValueViewHolder, with
 * an optional cap on how many rows appear. Each holder receives the whole properties object
 * together with its position and reads its own row from it.
 */
package com.priridex.fabric.module.order.track.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.track.model.KeyValueItemProperties
import com.priridex.fabric.module.order.track.viewholder.KeyValueViewHolder
import com.priridex.order.databinding.ItemOrderKeyValueBinding
import kotlin.math.min

class KeyValueAdapter(
    private val data: KeyValueItemProperties,
    private val maxItemsToShow: Int = Int.MAX_VALUE
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return KeyValueViewHolder(
            ItemOrderKeyValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        val originalSize = data.data.size
        // For example, with 8 entries and maxItemsToShow 3, only positions 0 to 2 are created and
        // bound. The default of Int.MAX_VALUE shows every entry.
        return min(maxItemsToShow, originalSize)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is KeyValueViewHolder) {
            holder.bind(data, position)

        }
    }
}
