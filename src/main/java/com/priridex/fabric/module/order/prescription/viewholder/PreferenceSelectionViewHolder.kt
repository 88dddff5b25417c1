package com.priridex.fabric.module.order.prescription.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.databinding.ItemPreferenceSelectionBinding

class PreferenceSelectionViewHolder(val binding: ItemPreferenceSelectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
            section: PrescriptionSection,
            listener: PrescriptionInteraction
    ) {
        val itemBinding = binding
        with(itemBinding) {
            // Default titles are used only when the card is missing or has no title.
            selector1.text =
                    section.cards?.getOrNull(0)?.title ?: "Buy all medicines from prescription"
            // A null cards list or a null isSelected leaves the option unchecked.
            selector1.isChecked = section.cards?.getOrNull(0)?.isSelected == true
            selector2.text =
                    section.cards?.getOrNull(1)?.title ?: "Buy partial medicines from prescription"
            selector2.isChecked = section.cards?.getOrNull(1)?.isSelected == true
            // Each bind reports the checked option's text as the preference, defaulting to the
            // first option.
            listener.onPreferenceSelected(
                    if (selector2.isChecked) selector2.text.toString() else selector1.text.toString()
            )

            // Clicks report the displayed text, so a default title is what gets reported when no
            // card title exists.
            selector1.setOnClickListener {
                listener.onPreferenceSelected(binding.selector1.text.toString())
                listener.trackSectionInteractedEvent { builder ->
                    builder.put("Section Type", section.type)
                    builder.put("Is All Medicines Selected", true)
                    builder.put("Platform", "Android")
                }
            }
            selector2.setOnClickListener {
                listener.onPreferenceSelected(binding.selector2.text.toString())
                listener.trackSectionInteractedEvent { builder ->
                    builder.put("Section Type", section.type)
                    builder.put("Platform", "Android")
                    builder.put("Is All Medicines Selected", false)
                }
            }
        }

        // The viewed event sends "Is All Medicines Selected" as true unless the second option is
        // checked, matching the option reported during bind.
        listener.trackSectionViewedEvent(section) { builder ->
            builder.put("Platform", "Android")
            builder.put("Is All Medicines Selected", !binding.selector2.isChecked)
        }
    }

    companion object {
        /** The second option's click: reports its text as the preference and tracks the choice. */
        fun onSecondSelectorClicked(
            listener: PrescriptionInteraction,
            holder: PreferenceSelectionViewHolder,
            section: PrescriptionSection
        ) {
            listener.onPreferenceSelected(holder.binding.selector2.text.toString())
            listener.trackSectionInteractedEvent { builder ->
                builder.put("Section Type", section.type)
                builder.put("Platform", "Android")
                builder.put("Is All Medicines Selected", false)
            }
        }
    }
}
