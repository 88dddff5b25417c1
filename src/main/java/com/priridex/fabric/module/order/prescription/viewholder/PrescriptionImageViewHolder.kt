/*
 * Shows one attached prescription as a center-cropped thumbnail with rounded corners and a remove
 * button. bind gets the whole prescription list and this item's index rather than a single item.
 * Tapping remove asks the listener to remove that prescription and then runs the caller's
 * placeholder callback. Tapping the tile hands the list and an index to updateImagePreview so the
 * caller can show a larger view. Both taps send a section-interacted event that carries the
 * section type.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.utils.cornerRadius
import com.priridex.order.databinding.ItemPrescriptionImageBinding

class PrescriptionImageViewHolder(
        binding: ItemPrescriptionImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val imageView = binding.imageView
    private val removeButton = binding.removeButton
    private val context = itemView.context


    fun bind(
            section: PrescriptionSection,
            prescriptions: List<Prescription>,
            position: Int,
            listener: PrescriptionInteraction,
            updateImagePreview: (List<Prescription>, Int) -> Unit,
            attachPlaceholderImage: () -> Unit
    ) {
        // Here position is used directly as an index into prescriptions, unlike the tile click,
        // which takes one off the adapter position. A position outside the list throws.
        GlideApp.with(itemView)
                .load(prescriptions[position].getImage(context))
                .transform(
                        MultiTransformation(
                                CenterCrop(),
                                cornerRadius(itemView.context, 8)
                        )
                )
                .into(imageView)

        removeButton.setOnClickListener {
            // The prescription is looked up with the position captured at bind time. The result
            // callback is empty, so nothing here reacts when removal completes.
            listener.removePrescription(prescriptions[position]) {}
            // The placeholder callback runs right after removal is requested, without waiting for
            // the listener's callback.
            attachPlaceholderImage()
            listener.trackSectionInteractedEvent { builder ->
                builder.put("Platform", "Android")
                // The section type goes under the key "Card Type" here, not the "Section Type" key
                // that the preference holder uses.
                builder.put("Card Type", section.type)
                builder.put("Interaction Type", "Remove Prescription")
            }
        }

        itemView.setOnClickListener {
            // The preview uses bindingAdapterPosition, which is read at click time rather than at
            // bind time; the add tile comes first, so position 1 is prescriptions[0].
            updateImagePreview(prescriptions, bindingAdapterPosition - 1)
            listener.trackSectionInteractedEvent { builder ->
                builder.put("Platform", "Android")
                builder.put("Card Type", section.type)
                builder.put("Interaction Type", "Preview")
            }
        }
    }

}
