/*
 * A closed set of events describing what changed on a Sendbird channel, each carrying the channel
 * plus any message, user or metadata involved. Message events share a nested sealed base so they
 * can be handled together.
 */
package com.priridex.feature.chats.sendbird.data

import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.sendbird.android.BaseChannel
import com.sendbird.android.GroupChannel
import com.sendbird.android.User

sealed class ChannelState {
    /**
     * The message and channel are passed up to MessageState, so msg and chnl are non-null for this
     * case.
     */
    data class MessageAdded(val message: PriridexBaseMessage, val channel: BaseChannel) : MessageState(message, channel)
    data class MessageUpdated(val message: PriridexBaseMessage?, val channel: BaseChannel) : MessageState(message, channel)
    /**
     * Only the id is carried, so the inherited msg is always null and chnl may be null.
     */
    data class MessageDeleted(val messageId: Long, val channel: BaseChannel?) : MessageState(null, channel)
    data class ReadReceiptUpdated(val channel: BaseChannel) : ChannelState()
    data class DeliveryReceiptUpdated(val channel: BaseChannel) : ChannelState()
    data class ChannelUpdated(val channel: BaseChannel) : ChannelState()
    data class ChannelFrozen(val channel: BaseChannel?) : ChannelState()
    /**
     * The only case typed to GroupChannel rather than BaseChannel.
     */
    data class TypingStatusUpdated(val channel: GroupChannel) : ChannelState()
    data class UserMuted(val channel: BaseChannel?, val user: User?) : ChannelState()
    data class UserBanned(val channel: BaseChannel?, val user: User?) : ChannelState()
    data class MetaDataCreated(val channel: BaseChannel?, val metaData: Map<String, String>?) : ChannelState()
    data class MetaDataUpdated(val channel: BaseChannel?, val metaData: Map<String, String>?) : ChannelState()
    data class MetaDataDeleted(val channel: BaseChannel?, val keys: List<String>?) : ChannelState()

    /**
     * Being sealed, a `when` can match MessageState once for the three message cases and read msg
     * and chnl.
     */
    sealed class MessageState(val msg: PriridexBaseMessage?, val chnl: BaseChannel?) : ChannelState()
}
