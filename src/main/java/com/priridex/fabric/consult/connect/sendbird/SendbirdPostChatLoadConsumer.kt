package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import io.reactivex.functions.Consumer

/** Consumer shared by several view models; [type] selects how [callback] is invoked. */
class SendbirdPostChatLoadConsumer(val callback:(Any?)->Unit, val type:Int):Consumer<Any>{
    override fun accept(t: Any?) {

        // Only types 0 and 1 route through a view model helper. Type 2 and every other value pass
        // the item straight to callback.
        when(type)
        {
            0 ->SendbirdActivityViewModel.forwardPostChatLoadEvents(t,callback)
            1 ->MessageActivityViewModel.notifyChatLoadPosted(t,callback)
            2 ->callback(t)
            else ->callback(t)
        }

    }
}
