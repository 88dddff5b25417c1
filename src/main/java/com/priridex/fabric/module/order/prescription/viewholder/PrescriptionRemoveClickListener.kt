/*
 * Asks the interaction listener to remove one prescription from the list, passing along the
 * placeholder callback, then logs a removal event for the section.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection

class PrescriptionRemoveClickListener(
    private val listener: PrescriptionInteraction,
    private val prescriptions: List<Prescription>,
    private val index: Int,
    private val attachPlaceholderImage: () -> Unit,
    private val section: PrescriptionSection
) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.removePrescription(prescriptions[index], attachPlaceholderImage)
        listener.trackCardInteractedEvent(PrescriptionRemoveInteractedEvent(section))
    }
}
