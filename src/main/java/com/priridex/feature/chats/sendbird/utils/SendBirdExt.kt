/*
 * Maps SendBird SDK messages and channels onto the app's PriridexBaseMessage model and answers
 * simple questions about them. Conversion picks a message subtype from customType, copies the SDK
 * fields across, derives chatType by comparing the sender with SendBird's current user, and
 * flattens meta arrays into a key-to-values map. The predicates on PriridexBaseMessage read only
 * the fields that conversion fills: messageType, chatType, messageId, sendingStatus and
 * senderUserId. Several helpers read SendBird's global current user and connection state, so their
 * results depend on the SDK session at the moment of the call.
 */
package com.priridex.feature.chats.sendbird.utils

import com.priridex.feature.chats.sendbird.data.ChatType
import com.priridex.feature.chats.sendbird.data.MessageStatus
import com.priridex.feature.chats.sendbird.data.MessageType
import com.priridex.feature.chats.sendbird.data.UserType
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.MessageMetaArray
import com.sendbird.android.SendBird

/**
 * Uses wall-clock milliseconds, so two calls in the same millisecond return the same id.
 */
fun getTempRequestId(): Long = System.currentTimeMillis()

fun getCurrentTimeStamp(): Long = System.currentTimeMillis()

/**
 * Admin messages become Bot and every other message becomes User, with Me or You picked by isMe;
 * this function never yields System.
 */
fun BaseMessage.chatType(): ChatType {
    return if (this is AdminMessage) {
        ChatType.Bot
    } else {
        /** Any BaseMessage class extended from SendBird **/
        ChatType.User(
            if (isMe()) {
                UserType.Me
            } else {
                UserType.You
            }
        )
    }
}

/**
 * Returns false when no user is logged in; a message without a sender compares the current id
 * against null.
 */
fun BaseMessage.isMe(): Boolean {
    return SendBird.getCurrentUser() != null && SendBird.getCurrentUser().userId == sender?.userId
}

/**
 * Fewer than two members, or no logged-in user, gives "No Members". Otherwise the current user is
 * skipped and the other nicknames are joined, e.g. members Me, Ann and Bob give "Ann, Bob".
 */
fun GroupChannel.getTitle(): String {
    return if (members.size < 2 || SendBird.getCurrentUser() == null) {
        "No Members"
    } else if (members.size == 2) {
        // Each name is appended with a leading ", " that delete(0, 2) removes afterwards; if
        // nothing was appended, delete clamps to the empty buffer and returns "".
        val memberStringBuilder = StringBuffer()
        for (member in members) {
            if (member.userId == SendBird.getCurrentUser().userId) continue
            memberStringBuilder.append(", " + member.nickname)
        }
        // skip the first two characters ", " here
        memberStringBuilder.delete(0, 2).toString()
    } else {
        // Only appended names are counted, so skipping the current user does not use up one of the
        // ten slots.
        var memberCount = 0
        val memberStringBuilder = StringBuffer()
        for (member in members) {
            if (member.userId == SendBird.getCurrentUser().userId) continue
            memberStringBuilder.append(", " + member.nickname)
            memberCount++
            // at most ten names are listed
            if (memberCount >= 10) break
        }
        // skip the first two characters ", " here
        memberStringBuilder.delete(0, 2).toString()
    }
}

/**
 * Needs a logged-in SendBird user, because getCurrentUser() is dereferenced here without a check.
 */
fun PriridexBaseMessage.isMe(): Boolean {
    return senderUserId == SendBird.getCurrentUser().userId
}

fun PriridexBaseMessage.isBot(): Boolean {
    return chatType == ChatType.Bot
}

fun PriridexBaseMessage.isSystem(): Boolean {
    return chatType == ChatType.System
}

/**
 * A messageId of 0 is treated as marking a temporary message.
 */
fun PriridexBaseMessage.isTempMessage(): Boolean {
    return messageId == 0L
}

fun PriridexBaseMessage.isFailedMessage(): Boolean {
    return sendingStatus == MessageStatus.Error
}

fun PriridexBaseMessage.isTextMessage(): Boolean {
    return messageType == MessageType.TextMessage
}

fun PriridexBaseMessage.isImageMessage(): Boolean {
    return messageType == MessageType.ImageMessage
}

fun PriridexBaseMessage.isPdfMessage(): Boolean {
    return messageType == MessageType.PdfMessage
}

fun PriridexBaseMessage.isAudioMessage(): Boolean {
    return messageType == MessageType.AudioMessage
}

/**
 * Any type other than TextMessage counts as media, including the card types checked below.
 */
fun PriridexBaseMessage.isMediaMessage(): Boolean {
    return !isTextMessage()
}

/**
 * Only image and PDF messages get a MIME type, and images are always reported as JPEG; audio, card
 * and text messages give null.
 */
fun PriridexBaseMessage.getMimeType(): String? {
    return when (messageType) {
        MessageType.ImageMessage -> "image/jpeg"
        MessageType.PdfMessage -> "application/pdf"
        else -> {
            null
        }
    }
}

fun PriridexBaseMessage.isBuyMedicineCard(): Boolean {
    return messageType == MessageType.BuyMedicineCardMessage
}

fun PriridexBaseMessage.isBookTestCard(): Boolean {
    return messageType == MessageType.BookTestCardMessage
}

/** SendBird connection state helpers */
val isConnecting: Boolean get() = SendBird.getConnectionState() == SendBird.ConnectionState.CONNECTING
/**
 * Each of these getters queries SendBird again on every access; nothing is cached.
 */
val isConnectionClosed: Boolean get() = SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED
val isConnectionOpen: Boolean get() = SendBird.getConnectionState() == SendBird.ConnectionState.OPEN

/**
 * This overload does not set sendingStatus, so the field keeps whatever value the new instance
 * starts with; use the channel overload to derive it.
 */
fun BaseMessage.toPriridexBaseMessage(): PriridexBaseMessage {
    // getMessage picks the PriridexBaseMessage subtype from customType before the fields are copied.
    val message = PriridexBaseMessage.getMessage(customType).apply {
        this.requestId = getRequestId()
        // Inside apply, unqualified names resolve to the new message, so the labelled receiver is
        // needed to read the SDK values.
        this.messageId = this@toPriridexBaseMessage.messageId
        parentMessageId = this@toPriridexBaseMessage.parentMessageId
        channelUrl = this@toPriridexBaseMessage.channelUrl
        this.message = this@toPriridexBaseMessage.message
        customType = this@toPriridexBaseMessage.customType
        createdAt = this@toPriridexBaseMessage.createdAt
        updatedAt = this@toPriridexBaseMessage.updatedAt
        // Meta arrays whose keys repeat collapse into one entry, and the last array wins.
        sortedMetaArray = this@toPriridexBaseMessage.allMetaArrays.toSortedMetaMap()
        errorCode = this@toPriridexBaseMessage.errorCode
        isSilent = this@toPriridexBaseMessage.isSilent
        messageSurvivalSeconds = this@toPriridexBaseMessage.messageSurvivalSeconds
        parentMessageText = this@toPriridexBaseMessage.parentMessageText
        isOperatorMessage = this@toPriridexBaseMessage.isOperatorMessage
        chatType = this@toPriridexBaseMessage.chatType()
        // Stays null when the SDK message has no sender.
        senderUserId = this@toPriridexBaseMessage.sender?.userId
    }
    return message
}

/**
 * Same copy as above, but it also derives sendingStatus from the SDK status plus the channel's
 * unread and undelivered member counts.
 */
fun BaseMessage.toPriridexBaseMessage(channel: GroupChannel?): PriridexBaseMessage {
    val message = PriridexBaseMessage.getMessage(customType).apply {
        this.requestId = getRequestId()
        this.messageId = this@toPriridexBaseMessage.messageId
        parentMessageId = this@toPriridexBaseMessage.parentMessageId
        channelUrl = this@toPriridexBaseMessage.channelUrl
        this.message = this@toPriridexBaseMessage.message
        customType = this@toPriridexBaseMessage.customType
        createdAt = this@toPriridexBaseMessage.createdAt
        updatedAt = this@toPriridexBaseMessage.updatedAt
        sortedMetaArray = this@toPriridexBaseMessage.allMetaArrays.toSortedMetaMap()
        errorCode = this@toPriridexBaseMessage.errorCode
        isSilent = this@toPriridexBaseMessage.isSilent
        messageSurvivalSeconds = this@toPriridexBaseMessage.messageSurvivalSeconds
        parentMessageText = this@toPriridexBaseMessage.parentMessageText
        isOperatorMessage = this@toPriridexBaseMessage.isOperatorMessage
        chatType = this@toPriridexBaseMessage.chatType()
        // With a null channel, both counts are passed as -1.
        sendingStatus = MessageStatus.getMessageStatus(
            this@toPriridexBaseMessage.sendingStatus,
            channel?.getUnreadMemberCount(this@toPriridexBaseMessage) ?: -1,
            channel?.getUndeliveredMemberCount(this@toPriridexBaseMessage) ?: -1
        )
        senderUserId = this@toPriridexBaseMessage.sender?.userId
    }
    return message
}

/**
 * associate keeps the list's order, and a repeated key keeps the later value.
 */
fun List<MessageMetaArray>.toSortedMetaMap(): Map<String, List<String>> {
    return associate { it.key to it.value }
}

/**
 * Produces a one-entry map.
 */
fun MessageMetaArray.toSortedMetaMap(): Map<String, List<String>> {
    return mapOf(key to value)
}
