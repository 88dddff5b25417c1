/*
 * Shows a locally sent message in the chat list as soon as the view model emits it, then clears
 * the input and scrolls to the bottom.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.utils.isMediaMessage
import com.sendbird.android.SendBird
import kotlinx.coroutines.flow.FlowCollector

class TempMessageCollector(private val fragment: SendbirdMessageFragment) :
    FlowCollector<Pair<PriridexBaseMessage, PriridexBaseMessage?>> {
    override suspend fun emit(value: Pair<PriridexBaseMessage, PriridexBaseMessage?>) {
        val tempMsg = value.first
        val serverMessage = value.second
        // Media messages replace the temporary entry with the server copy, which may be null,
        // while other messages are added at the front.
        if (tempMsg.isMediaMessage())
            fragment.chatAdapter.replaceWith(tempMsg, serverMessage) {
                fragment.clearTextInputAndScrollToBottom()
            }
        else {
            fragment.chatAdapter.addFirst(tempMsg) {
                fragment.clearTextInputAndScrollToBottom()
            }
        }
        // set SendBird's static flag
        SendBird.setAutoBackgroundDetection(true)
        // Runs after every send, whichever branch was taken.
        fragment.viewModel.markMessagesAsRead()
    }
}
