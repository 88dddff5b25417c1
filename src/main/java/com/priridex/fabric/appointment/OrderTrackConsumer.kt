/*
 * Routes RxJava emissions by construction-time type. Types 0 and 2 pass the value straight to the
 * target callback, and type 1 forwards it with that callback through a Sendbird view model helper.
 * Any other type treats the target as an order-track view model and the value as an order for
 * cancellation-reason handling.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.consult.connect.sendbird.SendbirdActivityViewModel
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld
import io.reactivex.functions.Consumer

class OrderTrackConsumer(private val target: Any, private val type: Int) :
        Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val callback = target as (Any) -> Unit
                callback.invoke(t)
            }
            1 -> {
                val callback = target as (Any) -> Unit
                SendbirdActivityViewModel.forwardChatBottomViewV2DataSecond(t, callback)
            }
            2 -> {
                val callback = target as (Any) -> Unit
                callback.invoke(t)
            }
            else -> {
                val viewModel = target as OrderTrackViewModelOld
                OrderTrackViewModelOld.handleCancellationReasonSuccess(viewModel, t as Orders.Order)
            }
        }
    }
}
