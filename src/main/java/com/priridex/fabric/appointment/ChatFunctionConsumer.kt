/*
 * An RxJava Consumer that routes each value by index. Index 1 hands the value and function to a
 * SendbirdActivityViewModel helper, index 2 to a MessageActivityViewModel helper, and any other
 * index invokes function directly.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.consult.connect.sendbird.SendbirdActivityViewModel
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import io.reactivex.functions.Consumer

class ChatFunctionConsumer(val function: (Any?) -> Unit, val index: Int): Consumer<Any> {
    override fun accept(t: Any) {
        // Index 0 and the else branch behave the same, so any index outside 1 and 2 is a direct
        // call.
        when(index) {
            0 -> function.invoke(t)
            1 -> SendbirdActivityViewModel.forwardPostChatLoadEventsSecond(t, function)
            2 -> MessageActivityViewModel.notifyConsultCancellationStarted(t, function)
            else -> function.invoke(t)
        }
    }

}
