/*
 * Item view model for the upload-prescription home card. It records a viewed event when it is
 * constructed. On tap, it opens the upload screen through an internal deep link and then records
 * an interaction event.
 */
package com.priridex.fabric.module.order.newhome

import android.content.Context
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel
import com.priridex.fabric.module.order.utils.OrderPelManager
import com.priridex.order.BR
import com.priridex.order.R

class PrescriptionCardViewModel(
    private val orderPelManager: OrderPelManager,
    private val internalLinkManager: InternalLinkManager
) : ItemViewModel {

    init {
        // viewed
        orderPelManager.trackHomeCardViewed("Upload Prescription")
    }

    override fun getBindingVariable(): Int = BR.prescriptionCardViewModel

    override fun getLayoutId(): Int = R.layout.item_prescription_upload_card

    fun openPrescriptionUpload(context: Context) {
        // If the link resolves to no intent, no screen starts, but the interaction event below is
        // still tracked.
        internalLinkManager.getIntentByUrl("exampleapp://consumer/order/upload_prescription")?.let {
            context.startActivity(it)
        }

        // interaction event
        orderPelManager.trackHomeCardInteracted(
            "Upload Prescription",
            "Upload"
        )
    }
}
