package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel
import io.reactivex.functions.Consumer

/** Consumer shared by several view models; [type] selects how [callback] is invoked. */
class SendbirdChatBottomViewDataConsumer(val callback:(Any?)->Unit, val type:Int):Consumer<Any>{
    override fun accept(t: Any?) {

        // Only types 0 and 1 route through a view model helper. Any other type passes the item
        // unchanged to callback.
        when(type)
        {
            0 ->SendbirdActivityViewModel.forwardChatBottomViewData(t,callback)
            1 ->MessageActivityViewModel.notifyChatBottomV2Loaded(t,callback)
            else ->callback(t)
        }
    }
}
