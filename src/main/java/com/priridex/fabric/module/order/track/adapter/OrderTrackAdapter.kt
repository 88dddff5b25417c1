/*
 * Lists the steps of an OrderTrackingResponse and then one upsell banner as the final row.
 * Positions 0 to steps.size - 1 are steps and position steps.size is the banner, so the item count
 * is the step count plus one. Each step holder gets the whole response, its own step, a flag that
 * is false only for the last step, and the shared listener. setData swaps in a new response and
 * redraws every row. Both trackOrder and steps must be non-null, because each !! here throws
 * NullPointerException otherwise.
 */
package com.priridex.fabric.module.order.track.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import com.priridex.fabric.module.order.track.viewholder.OrderTrackStepViewHolder
import com.priridex.fabric.module.order.track.viewholder.UpsellBannerViewHolder
import com.priridex.order.databinding.ItemOrderTrackStepBinding
import com.priridex.order.databinding.ItemUpsellBannerBinding

class OrderTrackAdapter(
    private var trackOrder: OrderTrackingResponse,
    private val listener: OrderTrackInteraction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_STEP = 1
        private const val VIEW_TYPE_UPSELL_BANNER = 2
    }

    // The upsell banner follows the last step.
    override fun getItemViewType(position: Int): Int {
        val size = trackOrder.trackOrder!!.steps!!.size
        // For example, with 4 steps, positions 0 to 3 are steps and position 4 is the banner.
        return if (position == size) VIEW_TYPE_UPSELL_BANNER
        else VIEW_TYPE_STEP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_STEP) {
            OrderTrackStepViewHolder(
                ItemOrderTrackStepBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            UpsellBannerViewHolder(
                ItemUpsellBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is for the banner, so an empty step list still shows the banner alone.
        return trackOrder.trackOrder!!.steps!!.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val steps = trackOrder.trackOrder!!.steps!!
        if (holder is OrderTrackStepViewHolder) {
            // With 4 steps, the flag is true at positions 0 to 2 and false at position 3.
            holder.bind(trackOrder, steps[position], position != steps.lastIndex, listener)
        } else if (holder is UpsellBannerViewHolder) {
            holder.bind(listener)
        }
    }

    fun setData(trackOrder: OrderTrackingResponse) {
        this.trackOrder = trackOrder
        // Every row is rebound because the new response may have a different number of steps.
        notifyDataSetChanged()
    }
}
