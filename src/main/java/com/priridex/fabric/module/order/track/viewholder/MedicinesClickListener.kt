/*
 * Click handler that, on any click of its view, passes the tracking response given at construction
 * to the interaction's showMedicines.
 */
package com.priridex.fabric.module.order.track.viewholder

import android.view.View
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse

class MedicinesClickListener(
    private val trackOrder: OrderTrackingResponse,
    private val listener: OrderTrackInteraction
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.showMedicines(trackOrder)
    }

}
