/*
 * Declares callbacks for an upsell view, showing an order's medicines, and clicked actions with
 * optional data.
 */
package com.priridex.fabric.module.order.track.interfaces

import com.zenvania.droid.plus.common.view.PlusUpSellView
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse

interface OrderTrackInteraction {
    fun handleUpsellView(plusUpSellView: PlusUpSellView): Boolean
    fun showMedicines(trackOrder: OrderTrackingResponse)
    fun onActionClicked(action: String?, actionData: String?)
}
