/*
 * On a tap of a prescription image, opens the preview for the prescription list at the tapped
 * item's index, then logs a card interaction for the section.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.adapter.PrescriptionSectionAnalytics
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection

class PrescriptionPreviewClickListener(
    private val updateImagePreview: (List<Prescription>, Int) -> Unit,
    private val prescriptions: List<Prescription>,
    private val viewHolder: PrescriptionImageViewHolder,
    private val listener: PrescriptionInteraction,
    private val section: PrescriptionSection
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The index is the adapter position minus one, so adapter position 1 maps to prescription
        // 0. An unbound holder (NO_POSITION, -1) would give -2.
        updateImagePreview(prescriptions, viewHolder.absoluteAdapterPosition - 1)
        listener.trackCardInteractedEvent(PrescriptionSectionAnalytics(section))
    }
}
