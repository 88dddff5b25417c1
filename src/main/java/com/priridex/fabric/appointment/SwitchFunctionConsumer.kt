/*
 * An RxJava Consumer whose integer type picks how each item reaches the function. Types 1 and 2
 * pass the item and the function to static helpers on two view models. Every other type calls the
 * function directly.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.configurable.fields.viewmodel.DynamicOptionsViewModel
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import io.reactivex.functions.Consumer

class SwitchFunctionConsumer(
    private val function: ((Any) -> Unit),
    private val type: Int,
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> function.invoke(t)
            1 -> DynamicOptionsViewModel.invokeOnSuccess(t, function)
            2 -> MessageActivityViewModel.notifyChatBottomViewLoaded(t, function)
            3 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }
}
