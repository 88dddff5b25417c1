/*
 * A collector that publishes the message of each message-state value to the global event bus and
 * silently ignores every other channel state.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import com.priridex.fabric.core.eventbus.EventBus
import com.priridex.feature.chats.sendbird.data.ChannelState
import kotlinx.coroutines.flow.FlowCollector

class MessageEventPublisher : FlowCollector<ChannelState> {
    override suspend fun emit(value: ChannelState) {
        if (value is ChannelState.MessageState) {
            EventBus.publish(value.msg)
        }
    }

    companion object {
        /**
         * One shared instance is enough because the class keeps no state.
         */
        val instance = MessageEventPublisher()
    }
}
