/*
 * Routes each channel event from the view model to the fragment. New or updated messages go into
 * the chat adapter, and image messages also trigger a prescription-received tracking call. Typing
 * changes refresh the indicator, while channel or metadata changes may re-fetch metadata. The
 * collector keeps no state of its own: it works only through the fragment's view model, adapter,
 * binding and helper methods.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.feature.chats.sendbird.data.ChannelState
import com.priridex.feature.chats.sendbird.data.message.ImageMessage
import com.priridex.feature.chats.sendbird.utils.isImageMessage
import kotlinx.coroutines.flow.FlowCollector

class ChannelStateCollector(private val fragment: SendbirdMessageFragment) :
    FlowCollector<ChannelState> {
    override suspend fun emit(value: ChannelState) {
        when (value) {
            is ChannelState.MessageAdded -> {
                //new message added
                fragment.viewModel.markMessagesAsRead()
                fragment.chatAdapter.addOrUpdate(value.message) {
                    // If the first visible item is at position 0 and no tooltip is showing, the
                    // list scrolls to the bottom. Otherwise the tooltip counter is pre-incremented
                    // before it is shown, so a count of 2 is displayed as 3.
                    val offset = fragment.getFirstVisibleItemPosition()
                    if (offset == 0) {
                        if (!fragment.isShowingNewMessageTooltip)
                            fragment.scrollToBottom()
                        else
                            fragment.showNewMessageTooltip(++fragment.tooltipMessageCount)
                    } else {
                        fragment.showNewMessageTooltip(++fragment.tooltipMessageCount)
                    }
                }
                value.message.run {
                    // The cast depends on isImageMessage having already checked the type, and it
                    // throws if the two disagree.
                    if (isImageMessage()) {
                        fragment.trackPrescriptionReceivedEvent(this as ImageMessage)
                    }
                }
            }
            is ChannelState.MessageUpdated -> {
                // An update whose message is null is skipped here and in the tracking step below.
                value.message?.let { priridexBaseMessage ->
                    fragment.chatAdapter.addOrUpdate(priridexBaseMessage) {
                        // Unlike MessageAdded, an update does not check the offset or the tooltip
                        // and always jumps to position 0.
                        fragment.binding.messagesRecyclerView.scrollToPosition(0)
                    }
                }

                value.message?.run {
                    if (isImageMessage()) {
                        fragment.trackPrescriptionReceivedEvent(this as ImageMessage)
                    }
                }
            }
            is ChannelState.MessageDeleted -> {
                //message deleted
            }
            is ChannelState.ReadReceiptUpdated -> {
                fragment.channel?.run {
                    url == value.channel.url
                }
                //read status updated
            }
            is ChannelState.DeliveryReceiptUpdated -> {
                // The adapter refreshes delivery state itself, so no message or channel data is
                // passed in.
                fragment.chatAdapter.deliveryReceiptUpdated()
                //delivery status updated
            }
            is ChannelState.TypingStatusUpdated -> {
                // Nothing happens when the fragment has no channel or the event belongs to another
                // channel URL.
                fragment.channel?.run {
                    val channelUrl = url
                    if (channelUrl == value.channel.url) {
                        fragment.displayTyingIndicator(value.channel.typingUsers)
                    }
                }
            }
            is ChannelState.ChannelUpdated -> {
                // Any channel change re-fetches metadata unconditionally, while metadata events go
                // through shouldCallMeta first.
                fragment.viewModel.getMetaData()
            }
            is ChannelState.MetaDataCreated -> {
                // A missing key or a non-numeric value becomes null, and shouldCallMeta decides
                // how a null on either side is handled.
                val lastTimeStamp: Long? =
                    value.metaData?.get("last_sync_timestamp")?.toLongOrNull()
                val currentTimeStamp = fragment.viewModel.getTimestamp()?.toLongOrNull()
                if (fragment.shouldCallMeta(lastTimeStamp, currentTimeStamp)) {
                    fragment.viewModel.getMetaData()
                }
            }
            is ChannelState.MetaDataUpdated -> {
                // This is the same check as MetaDataCreated, so both creating and updating the
                // sync timestamp can trigger a metadata fetch.
                val lastTimeStamp: Long? =
                    value.metaData?.get("last_sync_timestamp")?.toLongOrNull()
                val currentTimeStamp = fragment.viewModel.getTimestamp()?.toLongOrNull()
                if (fragment.shouldCallMeta(lastTimeStamp, currentTimeStamp)) {
                    fragment.viewModel.getMetaData()
                }
            }
            else -> {
            }
        }
    }
}
