/*
 * Index 1 forwards the value and function to SendbirdActivityViewModel.forwardProviderProfileData
 * and index 2 to MessageActivityViewModel.notifyNudgeChecked. Every other index invokes function
 * directly.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.consult.connect.sendbird.SendbirdActivityViewModel
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import io.reactivex.functions.Consumer

class ChatSendbirdConsumer(val function: (Any?) -> Unit, val index: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when(index) {
            0 -> function.invoke(t)
            1 -> SendbirdActivityViewModel.forwardProviderProfileData(t, function)
            2 -> MessageActivityViewModel.notifyNudgeChecked(t, function)
            else -> function.invoke(t)
        }
    }

}
