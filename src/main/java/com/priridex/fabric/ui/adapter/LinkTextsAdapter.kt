/*
 * Shows a list of LinkText items, one LinkTextViewHolder per row, and turns a row click into the
 * item's link string for the owner's callback. Assigning listLinkTexts redraws every row.
 */
package com.priridex.fabric.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.ui.R
import com.priridex.fabric.ui.databinding.ItemLinkTextViewBinding
import com.priridex.fabric.ui.model.LinkText

class LinkTextsAdapter constructor(
        private val onItemClick: ((link: String) -> Unit))
    : RecyclerView.Adapter<LinkTextViewHolder>() {

    var listLinkTexts: List<LinkText>? = null
        set(value) {
            field = value
            // A full refresh is used because the old and new lists are not compared.
            notifyDataSetChanged()
        }

    /**
     * A null list counts as empty, so nothing is shown until a list is assigned.
     */
    override fun getItemCount() = listLinkTexts?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkTextViewHolder {
        val binding = DataBindingUtil.inflate<ItemLinkTextViewBinding>(
                LayoutInflater.from(parent.context), R.layout.item_link_text_view, parent, false)

        // The lambda looks the item up in the current list at click time, so it follows later list
        // replacements.
        return LinkTextViewHolder(binding) { i ->
            // only entries marked as links are forwarded
            listLinkTexts?.get(i)?.let {
                // The link is force-unwrapped only after isLink() reports the item as a link.
                if (it.isLink()) onItemClick(it.link!!)
            }
        }
    }

    override fun onBindViewHolder(holder: LinkTextViewHolder, position: Int) {
        val item = listLinkTexts!![position]
        holder.bind(item)
    }
}
