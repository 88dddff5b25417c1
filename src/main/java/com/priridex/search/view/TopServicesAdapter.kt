/*
 * Shows a list of Service items in a RecyclerView, with one data-bound item_top_services row per
 * entry. The adapter never modifies the list or calls notify methods, so the count and positions
 * come straight from the list given at construction. Every holder it creates gets the same click
 * callback.
 */
package com.priridex.search.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priridex.search.R
import com.priridex.search.data.model.Service
import com.priridex.search.databinding.ItemTopServicesBinding

class TopServicesAdapter(
    private val topServices: List<Service> = ArrayList(),
    private val onItemClick: (String, String) -> Unit
) : RecyclerView.Adapter<TopServicesViewHolder>() {

    override fun getItemCount(): Int {
        return topServices.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopServicesViewHolder {
        // The cast requires this layout to generate ItemTopServicesBinding; any other binding type
        // throws ClassCastException here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_top_services, parent, false
        ) as ItemTopServicesBinding
        return TopServicesViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: TopServicesViewHolder, position: Int) {
        val service = topServices[position]
        holder.bind(service)
    }
}
