/*
 * Binds one sheet option to a row: Glide loads its drawable, the title shows its text, and a click
 * hands the option to the listener.
 */
package com.priridex.fabric.ui.bottomsheet

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priridex.fabric.ui.databinding.ItemBottomSheetOptionBinding

class BottomSheetOptionViewHolder(binding: ItemBottomSheetOptionBinding) : RecyclerView.ViewHolder(binding.root) {

    private val imageView: ImageView = binding.image
    private val titleView: TextView = binding.title

    fun bind(option: SheetOption, listener: GenericBottomSheetInteraction?) {
        Glide.with(itemView).load(option.drawable).into(imageView)
        titleView.text = option.text
        // Set on each bind, so a recycled row reports its current option; with a null listener
        // clicks do nothing.
        itemView.setOnClickListener {
            listener?.onOptionClicked(option)
        }
    }
}
