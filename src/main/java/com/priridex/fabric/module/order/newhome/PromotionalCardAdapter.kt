/*
 * RecyclerView adapter that shows promotional cards from a private list. submitItems replaces the
 * whole list and signals a full refresh. Each row inflates the promotional-card data-binding
 * layout through the view holder's from factory and binds one card at a time.
 */
package com.priridex.fabric.module.order.newhome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.model.PromotionalCard
import com.priridex.order.R
import com.priridex.order.databinding.LayoutPromotionalCardBinding

class PromotionalCardAdapter : RecyclerView.Adapter<PromotionalCardAdapter.PromotionalCardViewHolder>() {

    /**
     * submitItems copies elements into this list, so adding to or removing from the caller's list
     * later does not reach the adapter.
     */
    private val items: ArrayList<PromotionalCard> = arrayListOf()

    override fun getItemCount(): Int = items.size

    fun submitItems(items: List<PromotionalCard>?) {
        // A null list keeps the current cards on screen rather than clearing them.
        items ?: return
        this.items.clear()
        this.items.addAll(items)
        // The count may differ from the old one, so the whole list is announced as changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromotionalCardViewHolder, position: Int) {
        val card = items[position]
        holder.bind(card)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromotionalCardViewHolder {
        return PromotionalCardViewHolder.from(parent)
    }

    class PromotionalCardViewHolder(private val binding: LayoutPromotionalCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(card: PromotionalCard) {
            binding.promotionalCard = card
            // Applies the card right away, so a recycled row does not briefly show the previous
            // card until the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): PromotionalCardViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = DataBindingUtil.inflate<LayoutPromotionalCardBinding>(
                    inflater, R.layout.layout_promotional_card, parent, false
                )
                return PromotionalCardViewHolder(binding)
            }
        }
    }
}
