/*
 * Row holder for a text item: it sets the text, switches to the link style when the item is a
 * link, and reports clicks by adapter position to the callback supplied by its adapter.
 */
package com.priridex.fabric.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.ui.R
import com.priridex.fabric.ui.databinding.ItemLinkTextViewBinding
import com.priridex.fabric.ui.model.LinkText

/**
 * @param onClick receives the adapter position of the clicked item
 */
class LinkTextViewHolder constructor(private val binding: ItemLinkTextViewBinding,
                                     internal val onClick: (position: Int) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.linkText.setOnClickListener {
            // Position is read at click time, and NO_POSITION is dropped so the callback never
            // receives an index that maps to no item.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }

    fun bind(linkText: LinkText) {
        binding.linkText.text = linkText.text

        binding.linkText.setTextAppearance(if (linkText.isLink()) R.style.AppTheme_Text_Small_Link else R.style.AppTheme_Text_Small)

        // Forces pending data-binding work to run immediately rather than on the next frame.
        binding.executePendingBindings()
    }

}
