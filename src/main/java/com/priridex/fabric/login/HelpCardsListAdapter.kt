/*
 * RecyclerView adapter for help cards. Items come from setData, and each row is bound by the
 * nested ViewHolder. The ViewHolder loads the icon with Glide, fills the title, subtext and button
 * text, and reports the card's type to onCardClicked when the button is tapped.
 */
package com.priridex.fabric.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.databinding.CardHelpItemBinding
import com.priridex.fabric.login.misc.HelpCardItem
import com.priridex.fabric.login.misc.HelpCardType

internal class HelpCardsListAdapter(
    val onCardClicked: (helpType: HelpCardType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, owned by the adapter; filled only through setData.
     */
    private val items = ArrayList<HelpCardItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CardHelpItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.card_help_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder always creates this ViewHolder type, so the check holds for every row
        // this adapter creates.
        if (holder is ViewHolder) {
            items[position].apply {
                holder.bind(this, onCardClicked)
            }
        }
    }

    /**
     * Appends rather than replaces and sends no change notification: calling it twice lists each
     * card twice, and rows already shown are not refreshed.
     */
    fun setData(data: ArrayList<HelpCardItem>) {
        items.addAll(data)
    }

    internal class ViewHolder(val binding: CardHelpItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set on each bind, so a recycled holder keeps nothing from its previous
         * item.
         */
        fun bind(item: HelpCardItem, onCardClicked: (HelpCardType) -> Unit) {
            with(binding) {
                GlideApp.with(context)
                    .load(item.iconId)
                    .into(icon)
                cardTitle.setText(item.title)
                cardSubtitle.setText(item.subtext)
                cardButton.setText(item.ctaText)
                // The listener is replaced on every bind so a recycled row reports its current
                // item's type.
                cardButton.setOnClickListener {
                    onCardClicked.invoke(item.type)
                }
            }
        }
    }
}
