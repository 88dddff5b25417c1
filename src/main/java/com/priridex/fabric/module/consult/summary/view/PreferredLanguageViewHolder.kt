/*
 * Binds one language row: it sets the binding's language, colours the text and border azure when
 * the row is selected and grey otherwise, and reports clicks to the adapter as the row's position.
 * executePendingBindings applies the binding at once, so a recycled row does not briefly show its
 * old data.
 */
package com.priridex.fabric.module.consult.summary.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ItemConsultPreferredLanguageBinding
import com.priridex.fabric.module.consult.model.PreferredLanguageDto

class PreferredLanguageViewHolder(val binding: ItemConsultPreferredLanguageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        preferredLanguage: PreferredLanguageDto?,
        isSelected: Boolean,
        onItemClick: (Int) -> Unit
    ) {
        binding.language = preferredLanguage
        // Styling follows the isSelected argument computed by the adapter, not the item's own
        // isSelected flag.
        if (isSelected) {
            binding.displayLanguageTv.setTextColor(
                ContextCompat.getColor(binding.context, R.color.azure)
            )
            binding.languageLayout.background =
                binding.context.getDrawable(R.drawable.bg_azure_round_border)
        } else {
            binding.displayLanguageTv.setTextColor(
                ContextCompat.getColor(binding.context, R.color.charcoal_grey)
            )
            binding.languageLayout.background =
                binding.context.getDrawable(R.drawable.bg_cool_grey_round_border)
        }
        // The listener is replaced on every bind, and adapterPosition is read when the click
        // happens, not when the row is bound.
        itemView.setOnClickListener { onItemClick(adapterPosition) }
        binding.executePendingBindings()
    }
}
