/*
 * Opens the camera when the source equals "camera", ignoring case, and the gallery for any other
 * source. In both cases it then records an upload-card interaction for the section.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection

class AddPrescriptionClickListener(private val section: PrescriptionSection, private val listener: PrescriptionInteraction, private val source: String) : View.OnClickListener {

    override fun onClick(view: View) {
        if (source.equals("camera", true)) {
            listener.openCamera()
        } else {
            listener.openGallery()
        }

        listener.trackCardInteractedEvent(AddPrescriptionUploadTracking(section))
    }
}
