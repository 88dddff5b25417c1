/*
 * A filtering collector wraps a downstream collector and passes only matching channel states on to
 * it, dropping the rest without signalling. PrescriptionImageFlow builds one around each caller's
 * collector.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import com.priridex.feature.chats.sendbird.data.ChannelState
import com.priridex.feature.chats.sendbird.data.ChatType
import com.priridex.feature.chats.sendbird.data.UserType
import com.priridex.feature.chats.sendbird.utils.isImageMessage
import kotlinx.coroutines.flow.FlowCollector

// Passes on only image messages sent by the current user whose text is "Prescription".
class PrescriptionImageCollector(
    private val collector: FlowCollector<ChannelState>,
) : FlowCollector<ChannelState> {
    override suspend fun emit(value: ChannelState) {
        // All four checks must hold. The first check's smart cast gives access to msg, and a null
        // msg fails every later comparison.
        val isImageMessage = value is ChannelState.MessageState &&
            value.msg?.isImageMessage() == true &&
            ((value.msg?.chatType as? ChatType.User)?.type is UserType.You) &&
            value.msg?.message == "Prescription"
        if (isImageMessage) {
            collector.emit(value)
        }
    }
}
