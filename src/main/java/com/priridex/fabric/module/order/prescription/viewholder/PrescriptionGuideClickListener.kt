/*
 * On a tap, opens the prescription guide for the card's action and records a card interaction
 * carrying the section and that action.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionCard
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection

class PrescriptionGuideClickListener(
    private val card: PrescriptionCard,
    private val listener: PrescriptionInteraction,
    private val viewHolder: GuideCardViewHolder,
    private val section: PrescriptionSection
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A card with a null action does nothing on tap: there is no navigation and no tracking.
        // Inside run, this is the action.
        card.action?.run {
            listener.openPrescriptionGuide(this)
            listener.trackCardInteractedEvent(
                GuideCardInteractedEvent(
                    section, this
                )
            )
        }
    }
}
