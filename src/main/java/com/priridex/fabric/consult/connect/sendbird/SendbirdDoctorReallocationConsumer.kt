/*
 * Types 0 and 1 cast target to a callback and pass it with the value to the Sendbird or Message
 * activity helper. Types 2 and 3 invoke that callback directly.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld
import io.reactivex.functions.Consumer

/** Consumer shared by several view models; [type] selects the handler for [target]. */
class SendbirdDoctorReallocationConsumer(val target:Any, val type:Int):Consumer<Any>{
    override fun accept(t: Any?) {

        // Any other type treats target as an OrderTrackViewModelOld and the value as an
        // Orders.Order. A mismatched pair fails either cast.
        when(type)
        {
            0 ->SendbirdActivityViewModel.forwardDoctorReallocation(t,target as (Any?)->Unit)
            1 ->MessageActivityViewModel.notifyChatBottomViewFetched(t,target as (Any?)->Unit)
            2 ->(target as (Any?)->Unit).invoke(t)
            3->(target as (Any?) -> Unit).invoke(t)
            else ->OrderTrackViewModelOld.handleConfirmOrderSuccess(target as OrderTrackViewModelOld, t as Orders.Order)
        }
    }
}
