/*
 * Types 0 and 1 pass the value and the target callback through the Sendbird or shipment-info error
 * helper. Type 2 invokes the callback directly.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.order.delivery.ShipmentInfoViewModel
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld
import io.reactivex.functions.Consumer

/** Consumer shared by several view models; [type] selects the handler for [target]. */
class SendbirdNudgeCheckResultConsumer(val target:Any, val type:Int):Consumer<Any>{
    override fun accept(t: Any?) {
        // Any other type expects an OrderTrackViewModelOld target and an Orders.Order value for
        // handleMakeOrderCodSuccess.
        when(type)
        {
            0 ->SendbirdActivityViewModel.forwardCheckNudge(t,target as (Any?)->Unit)
            1 ->ShipmentInfoViewModel.invokeOnError(t,target as (Any?)->Unit)
            2 ->(target as (Any?)->Unit).invoke(t)
            else ->OrderTrackViewModelOld.handleMakeOrderCodSuccess(target as OrderTrackViewModelOld, t as Orders.Order)
        }
    }
}
