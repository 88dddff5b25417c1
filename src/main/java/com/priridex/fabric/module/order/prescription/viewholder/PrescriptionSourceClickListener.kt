package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection

class PrescriptionSourceClickListener(
    private val section: PrescriptionSection,
    private val listener: PrescriptionInteraction,
    private val source: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The data set is updated with the source before any picker opens.
        listener.updateDataSetForPreview(source)
        // Matching ignores case, so "Camera" also opens the camera. The health records open the
        // record picker; any other source opens the gallery.
        if (source.equals("camera", true))
            listener.openCamera()
        else if (source == "health_records")
            listener.openPhr()
        else
            listener.openGallery()
        listener.trackCardInteractedEvent(PrescriptionSourceUploadEvent(source, section))
    }
}
