/*
 * Holds the upsell banner row of the tracking list. Binding hands the banner view to the
 * interaction, which sets it up and returns whether it should be shown; false hides the row.
 */
package com.priridex.fabric.module.order.track.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.common.view.PlusUpSellView
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.order.databinding.ItemUpsellBannerBinding

class UpsellBannerViewHolder(
    binding: ItemUpsellBannerBinding
) : RecyclerView.ViewHolder(binding.root) {
    val upsellView: PlusUpSellView = binding.layoutPlusUpsell

    fun bind(listener: OrderTrackInteraction) {
        upsellView.isVisible = listener.handleUpsellView(upsellView)
    }
}
