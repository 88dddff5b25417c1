/*
 * Maps a Sendbird sending status and member counts to one of five serializable display states.
 */
package com.priridex.feature.chats.sendbird.data

import com.sendbird.android.BaseMessage
import java.io.Serializable

sealed class MessageStatus : Serializable {
    object Sent : MessageStatus()
    object Loading : MessageStatus()
    object Delivered : MessageStatus()
    object Seen : MessageStatus()
    object Error : MessageStatus()

    companion object {
        internal fun getMessageStatus(
            status: BaseMessage.SendingStatus,
            unreadMemberCount: Int = -1,
            unDeliveredMemberCount: Int = -1
        ): MessageStatus = when (status) {
            // Messages not yet sent or still in flight show as Loading, and failed or cancelled
            // ones show as Error.
            BaseMessage.SendingStatus.NONE, BaseMessage.SendingStatus.PENDING -> Loading
            BaseMessage.SendingStatus.FAILED, BaseMessage.SendingStatus.CANCELED -> Error
            BaseMessage.SendingStatus.SUCCEEDED -> {
                // Read is checked before delivery: counts of 0 unread and 2 undelivered give Seen.
                // With both counts left at the default of -1, a succeeded message is Sent.
                if (unreadMemberCount == 0) {
                    Seen
                } else if (unDeliveredMemberCount == 0) {
                    Delivered
                } else {
                    Sent
                }
            }
        }
    }
}
