/*
 * Adapts a callback to an RxJava Consumer. Types 0 and 4, and any unlisted type, invoke it
 * directly with the emitted value. Types 1 to 3 pass the value and callback to a static helper on
 * a view model.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.configurable.fields.viewmodel.DynamicOptionsViewModel
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivityViewModel
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import io.reactivex.functions.Consumer

class CallbackConsumer(private val callback: (Any) -> Unit, private val type: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> callback.invoke(t)
            1 -> DynamicOptionsViewModel.invokeOnError(t, callback)
            2 -> SendbirdActivityViewModel.forwardUpdateNudge(t, callback)
            3 -> MessageActivityViewModel.notifyProviderProfileFetched(t, callback)
            4 -> {
                callback.invoke(t)
            }
            else -> callback.invoke(t)
        }
    }
}
