/*
 * Defines the shared mutable state of every chat message type, plus factories that turn a custom
 * type string, a MessageType or an existing message into the matching subclass. Each subclass
 * fixes messageType in its init block and supplies shouldRender. The factories map seven known
 * types to their subclasses and fall back to UnsupportedMessage. Equality, hashing and toString
 * cover all shared fields plus shouldRender, and subclasses extend equals and hashCode by calling
 * super first.
 */
package com.priridex.feature.chats.sendbird.data.message

import com.priridex.feature.chats.sendbird.data.ChatType
import com.priridex.feature.chats.sendbird.data.MessageStatus
import com.priridex.feature.chats.sendbird.data.MessageType
import com.priridex.feature.chats.sendbird.data.UserType
import java.io.Serializable
import java.util.Locale

abstract class PriridexBaseMessage : Serializable {
    /**
     * Defaults to the creation time in milliseconds as text. Two messages built in the same
     * millisecond therefore start with the same requestId until it is overwritten.
     */
    var requestId: String = System.currentTimeMillis().toString()
    var messageId = 0L
    var parentMessageId = 0L
    var channelUrl: String? = null
    var message: String = ""
    var customType: String = ""
    var createdAt: Long = System.currentTimeMillis()
    var updatedAt: Long = 0L
    /**
     * Maps each metadata key to a list of values. Subclasses read only the first value of a key,
     * such as "file_uuid" or "versions".
     */
    var sortedMetaArray: Map<String, List<String>> = emptyMap()
    var errorCode = 0
    var isSilent = false
    var sendingStatus: MessageStatus = MessageStatus.Loading
    var messageSurvivalSeconds = 0
    var parentMessageText: String? = null
    var isOperatorMessage = false
    var chatType: ChatType = ChatType.User(UserType.Me)
    var messageType: MessageType = MessageType.Unsupported
    /**
     * Both member counts start at -1 rather than 0, and getMessage(message) copies them unchanged.
     */
    var unreadMemberCount = -1
    var unDeliveredMemberCount = -1

    var senderUserId: String? = null

    abstract val shouldRender: Boolean

    /**
     * Compares every field declared here, plus shouldRender, which dispatches to the subclass
     * getter. It accepts any PriridexBaseMessage, so subclasses check their own type before
     * calling it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriridexBaseMessage) return false
        if (requestId != other.requestId) return false
        if (messageId != other.messageId) return false
        if (parentMessageId != other.parentMessageId) return false
        if (channelUrl != other.channelUrl) return false
        if (message != other.message) return false
        if (customType != other.customType) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (sortedMetaArray != other.sortedMetaArray) return false
        if (errorCode != other.errorCode) return false
        if (isSilent != other.isSilent) return false
        if (sendingStatus != other.sendingStatus) return false
        if (messageSurvivalSeconds != other.messageSurvivalSeconds) return false
        if (parentMessageText != other.parentMessageText) return false
        if (isOperatorMessage != other.isOperatorMessage) return false
        if (chatType != other.chatType) return false
        if (messageType != other.messageType) return false
        if (unreadMemberCount != other.unreadMemberCount) return false
        if (unDeliveredMemberCount != other.unDeliveredMemberCount) return false
        if (senderUserId != other.senderUserId) return false
        if (shouldRender != other.shouldRender) return false
        return true
    }

    /**
     * Combines the same fields in the same order as equals, using the 31 multiplier, so equal
     * messages hash equally. Nullable fields contribute 0 when null, and Int fields are added
     * directly.
     */
    override fun hashCode(): Int {
        var result = requestId.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + parentMessageId.hashCode()
        result = 31 * result + (channelUrl?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + customType.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + sortedMetaArray.hashCode()
        result = 31 * result + errorCode
        result = 31 * result + isSilent.hashCode()
        result = 31 * result + sendingStatus.hashCode()
        result = 31 * result + messageSurvivalSeconds
        result = 31 * result + (parentMessageText?.hashCode() ?: 0)
        result = 31 * result + isOperatorMessage.hashCode()
        result = 31 * result + chatType.hashCode()
        result = 31 * result + messageType.hashCode()
        result = 31 * result + unreadMemberCount
        result = 31 * result + unDeliveredMemberCount
        result = 31 * result + (senderUserId?.hashCode() ?: 0)
        result = 31 * result + shouldRender.hashCode()
        return result
    }

    /**
     * Always labels itself PriridexBaseMessage and leaves out subclass-only values such as
     * version. Its shouldRender part still reflects the subclass.
     */
    override fun toString(): String {
        return "PriridexBaseMessage(requestId='$requestId', messageId=$messageId, parentMessageId=$parentMessageId, channelUrl=$channelUrl, message='$message', customType='$customType', createdAt=$createdAt, updatedAt=$updatedAt, sortedMetaArray=$sortedMetaArray, " +
                "errorCode=$errorCode, isSilent=$isSilent, sendingStatus=$sendingStatus, messageSurvivalSeconds=$messageSurvivalSeconds, parentMessageText=$parentMessageText, isOperatorMessage=$isOperatorMessage, chatType=$chatType, messageType=$messageType, " +
                "unreadMemberCount=$unreadMemberCount, unDeliveredMemberCount=$unDeliveredMemberCount, senderUserId=$senderUserId, shouldRender=$shouldRender)"
    }

    /**
     * Every factory here returns a fresh instance, because the subclass getters construct a new
     * object on each read.
     */
    companion object {
        /**
         * The custom type is lower-cased with the root locale before the lookup.
         */
        internal fun getMessage(customType: String): PriridexBaseMessage =
            getMessage(MessageType.getMessageType(customType.lowercase(Locale.ROOT)))

        /**
         * Matches the type against seven MessageType values with ==. Anything else, including
         * Unsupported, yields a new UnsupportedMessage.
         */
        fun getMessage(type: MessageType): PriridexBaseMessage {
            return when {
                type == MessageType.AudioMessage -> AudioMessage.getAudioMessage()
                type == MessageType.ImageMessage -> ImageMessage.getImageMessage()
                type == MessageType.PdfMessage -> PdfMessage.pdfMessage
                type == MessageType.TextMessage -> TextMessage.textMessage
                type == MessageType.VideoCallMessage -> VideoCallMessage.getVideoCallMessage()
                type == MessageType.BuyMedicineCardMessage -> BuyMedicineCardMessage.getBuyMedicineCard()
                type == MessageType.BookTestCardMessage -> BookTestCardMessage.getBookTestCard()
                else -> UnsupportedMessage.unSupportedMessage
            }
        }

        /**
         * Copies the shared fields of message into a new instance chosen by its messageType.
         * shouldRender is not copied because each subclass derives it. sortedMetaArray is assigned
         * by reference, so both messages hold the same map. messageType is reassigned after
         * construction, so a type outside the seven known ones produces an UnsupportedMessage that
         * still carries the original type.
         */
        fun getMessage(message: PriridexBaseMessage): PriridexBaseMessage {
            return getMessage(message.messageType).also {
                it.requestId = message.requestId
                it.messageId = message.messageId
                it.parentMessageId = message.parentMessageId
                it.channelUrl = message.channelUrl
                it.message = message.message
                it.customType = message.customType
                it.createdAt = message.createdAt
                it.updatedAt = message.updatedAt
                it.sortedMetaArray = message.sortedMetaArray
                it.errorCode = message.errorCode
                it.isSilent = message.isSilent
                it.messageSurvivalSeconds = message.messageSurvivalSeconds
                it.parentMessageText = message.parentMessageText
                it.isOperatorMessage = message.isOperatorMessage
                it.chatType = message.chatType
                it.messageType = message.messageType
                it.sendingStatus = message.sendingStatus
                it.unreadMemberCount = message.unreadMemberCount
                it.unDeliveredMemberCount = message.unDeliveredMemberCount
                it.senderUserId = message.senderUserId
            }
        }
    }
}
