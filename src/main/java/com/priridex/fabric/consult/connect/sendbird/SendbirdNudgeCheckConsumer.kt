/*
 * Types 0 to 2 cast target to a callback and pass the value through the Sendbird, Message activity
 * or shipment-info success helper. Type 3 invokes the callback directly.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import com.priridex.fabric.module.order.delivery.ShipmentInfoViewModel
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld
import io.reactivex.functions.Consumer

/** Consumer shared by several view models; [type] selects the handler for [target]. */
class SendbirdNudgeCheckConsumer(val target:Any, val type:Int):Consumer<Any>{
    override fun accept(t: Any?) {
        // Other types require target to be an OrderTrackViewModelOld and the value a Throwable,
        // and hand both to its confirmation-error handler.
        when(type)
        {
            0 ->SendbirdActivityViewModel.forwardNudgeCheck(t,target as (Any?)->Unit)
            1 ->MessageActivityViewModel.notifyProviderProfileLoaded(t,target as (Any?)->Unit)
            2 ->ShipmentInfoViewModel.invokeOnSuccess(t,target as (Any?)->Unit)
            3 ->(target as (Any?)->Unit).invoke(t)
            else ->OrderTrackViewModelOld.handleConfirmationError(target as OrderTrackViewModelOld, t as Throwable)
        }
    }
}
