/*
 * Shows a list of strings as carousel items, each passed to a ValuePropsViewHolder as an image
 * URL. Assigning valueProps redraws the whole list, and a null list shows no items.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ItemValuePropsBinding
import com.priridex.home.utils.applyCarouselWidth

internal class ValuePropsAdapter : RecyclerView.Adapter<ValuePropsViewHolder>() {

    var valueProps: List<String>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = valueProps?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValuePropsViewHolder {
        return DataBindingUtil.inflate<ItemValuePropsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_value_props,
            parent,
            false
        ).let {
            // applyCarouselWidth gets the adapter's item count when each holder is created;
            // binding does not call it again, so reused holders keep the width set at creation.
            ValuePropsViewHolder(it).apply { applyCarouselWidth(itemCount) }
        }
    }

    override fun onBindViewHolder(holder: ValuePropsViewHolder, position: Int) {
        // valueProps cannot be null here, because a null list reports zero items.
        holder.bind(valueProps?.get(position))
    }
}
