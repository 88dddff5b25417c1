/*
 * Routes RxJava emissions by construction-time type. Types 0 and 3 invoke the target callback
 * directly, and types 1 and 2 hand value and callback to static helpers on the Sendbird and
 * message view models. Any other type casts the value to Throwable and passes it to the
 * order-track view model's handleMakeOrderCodError.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.consult.connect.sendbird.SendbirdActivityViewModel
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld
import io.reactivex.functions.Consumer

class SwitchConsumer(private val target: Any, private val type: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val callback = target as (Any) -> Unit
                callback.invoke(t)
            }
            1 -> {
                val callback = target as (Any) -> Unit
                SendbirdActivityViewModel.forwardChatBottomViewV2Data(t, callback)
            }
            2 -> {
                val callback = target as (Any) -> Unit
                MessageActivityViewModel.notifyNudgeUpdated(t, callback)
            }
            3 -> {
                val callback = target as (Any) -> Unit
                callback.invoke(t)
            }
            else -> {
                // Because this is the fallback branch, any unexpected type also reaches these
                // casts and throws if the target or value does not match.
                val viewModel = target as OrderTrackViewModelOld
                val error = t as Throwable
                OrderTrackViewModelOld.handleMakeOrderCodError(viewModel, error)
            }
        }
    }
}
