/*
 * Types 0 to 3 treat target as a callback. Types 0, 1 and 3 pass the emitted value through the
 * Sendbird, Message activity or delivery-options helper, and type 2 invokes the callback directly.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import com.priridex.fabric.module.order.delivery.DeliveryOptionsViewModel
import com.priridex.fabric.module.order.track.viewmodel.OrderCancellationViewModel
import com.priridex.order.R
import io.reactivex.functions.Consumer

/** Consumer shared by several view models; [type] selects the handler for [target]. */
class SendbirdDoctorReallocationResultConsumer(val target:Any, val type:Int):Consumer<Any>{
    override fun accept(t: Any?) {

        // Any other type ignores the value and casts target to OrderCancellationViewModel. It then
        // shows the cancel-order error string through that view model's listener, read from its
        // own context.
        when(type)
        {
            0 ->SendbirdActivityViewModel.forwardDoctorReallocationSecond(t,target as (Any?)->Unit)
            1 ->MessageActivityViewModel.notifyDoctorReallocationHandled(t,target as (Any?)->Unit)
            2 ->(target as (Any?)->Unit).invoke(t)
            3 ->DeliveryOptionsViewModel.forwardSplitsCallback(t,target as (Any?)->Unit)
            else ->(target as OrderCancellationViewModel).listener.showError(target.context.getString(R.string.error_cancel_order))
        }

    }
}
