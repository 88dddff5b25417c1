/*
 * Fills one top-services row with a service's name and icon, and forwards taps to the adapter's
 * callback with the service name and the top_services string.
 */
package com.priridex.search.view

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.getDrawableIdentifier
import com.priridex.fabric.core.extensions.context
import com.priridex.search.R
import com.priridex.search.data.model.Service
import com.priridex.search.databinding.ItemTopServicesBinding

class TopServicesViewHolder(
    private val binding: ItemTopServicesBinding,
    private val onItemClick: (String, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun bind(service: Service) {
        binding.apply {
            name.text = service.name
            // The service's icon string is resolved to a drawable resource id through the context
            // extension.
            logo.setImageResource(
                binding.context.getDrawableIdentifier(service.icon)
            )
        }

        // The listener is replaced on every bind, so a recycled holder reports the service it
        // currently shows.
        itemView.setOnClickListener {
            onItemClick.invoke(service.name, binding.root.context.getString(R.string.top_services))
        }
    }
}
