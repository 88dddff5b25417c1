package com.priridex.fabric.appointment

import com.priridex.fabric.consult.connect.sendbird.SendbirdActivityViewModel
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld
import io.reactivex.functions.Consumer

/**
 * Types 0 to 3 need `target` to be an (Any) -> Unit, and 0 and 3 call it directly. Any other type
 * needs an OrderTrackViewModelOld target and a Throwable value.
 */
class SwitchConsumer(private val target: Any, private val type: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val obj = target as (Any) -> Unit
                obj.invoke(t)
            }
            1 -> {
                val obj = target as (Any) -> Unit
                SendbirdActivityViewModel.forwardChatBottomViewV2Data(t, obj)
            }
            2 -> {
                val obj = target as (Any) -> Unit
                MessageActivityViewModel.notifyNudgeUpdated(t, obj)
            }
            3 -> {
                val obj = target as (Any) -> Unit
                obj.invoke(t)
            }
            else -> {
                val obj = target as OrderTrackViewModelOld
                val data = t as Throwable
                OrderTrackViewModelOld.handleMakeOrderCodError(obj, data)
            }
        }
    }
}
