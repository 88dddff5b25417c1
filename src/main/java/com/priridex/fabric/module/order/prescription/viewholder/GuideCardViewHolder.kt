/*
 * Binds one guide-card row: the card action's text becomes the title, and a tap opens the action's
 * deep link and reports an interaction. The viewed event is sent on every bind with the section
 * type and action text. The interacted event is built by GuideCardInteractedEvent, which writes
 * the same two keys plus Platform.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionAction
import com.priridex.fabric.module.order.prescription.model.PrescriptionCard
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.order.databinding.ItemGuideCardBinding

class GuideCardViewHolder(binding: ItemGuideCardBinding) : RecyclerView.ViewHolder(binding.root) {

    val titleText: TextView = binding.titleText

    fun bind(card: PrescriptionCard, listener: PrescriptionInteraction, section: PrescriptionSection) {
        val action = card.action
        titleText.text = action?.text ?: ""
        itemView.setOnClickListener {
            // card.action is read again at tap time, and a card without an action stays clickable
            // but neither navigates nor tracks.
            card.action?.let { cardAction ->
                listener.openDeepLink(cardAction.deeplink)
                trackInteractedEvent(listener, section, cardAction)
            }
        }
        // Row Type is null here when the card has no action, whereas the title falls back to an
        // empty string.
        listener.trackCardViewedEvent {
            it.put("Card Type", section.type)
            it.put("Row Type", card.action?.text)
        }
    }

    private fun trackInteractedEvent(
        listener: PrescriptionInteraction,
        section: PrescriptionSection,
        action: PrescriptionAction
    ) {
        // Sent only after openDeepLink has been called for the same action.
        listener.trackCardInteractedEvent(GuideCardInteractedEvent(section, action))
    }
}
