/*
 * Holds bottom-sheet delivery state: payment visibility, which is shown by default, and a
 * single-event stream that carries the user's shipment-removal choice to observers.
 */
package com.priridex.fabric.module.order.delivery

import androidx.databinding.ObservableField
import com.priridex.fabric.module.order.misc.SingleLiveData
import javax.inject.Inject

class BottomSheetDeliveryViewModel @Inject constructor(val splitPaymentDetailsVM: SplitPaymentDetailsViewModel) {
    val shipmentRemovalLiveData: SingleLiveData<Boolean> = SingleLiveData()
    val paymentVisible = ObservableField<Boolean>(true)

    init {
        paymentVisible.set(true)
    }

    /**
     * Each click emits one event carrying removeItems unchanged.
     */
    fun onShipmentRemovalClick(removeItems: Boolean) {
        shipmentRemovalLiveData.value = removeItems
    }
}
