/*
 * Dispatches a click by type. Type 0 logs a text-message interaction and then sends the chat bar's
 * current text through the SendbirdMessageFragment. Any other type passes the stored ReviewType to
 * an optional callback.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.view.View
import com.priridex.feature.chats.sendbird.databinding.LayoutChatBarViewBinding
import com.priridex.profile.feedback.data.model.ReviewType

class SendbirdChatBarClickListener(val type:Int,val first:Any?,val second:Any)
    :View.OnClickListener{

    override fun onClick(view: View?) {

        when(type)
        {
            0 ->{
                val binding=first as LayoutChatBarViewBinding
                val fragment=second as SendbirdMessageFragment
                val messageText = binding.messageEdit.text.toString()
                fragment.apply {
                    trackInteraction("Text Message", "Text Message Sent")
                    sendTextMessage(messageText)
                }
            }
            else ->{
                // first may be null, but second is still cast and must be a ReviewType. A null
                // callback makes the click do nothing.
                val callback=first as ((ReviewType)->Unit)?
                val reviewType=second as ReviewType
                callback?.invoke(reviewType)
            }
        }

    }
}
