/*
 * Image chat message that reads its version and file UUID from the first value stored under a key
 * in the inherited sortedMetaArray. It builds a download address from the UUID and renders only
 * when a UUID is present. Equality and hashing extend the base class with these derived fields.
 */
package com.priridex.feature.chats.sendbird.data.message

import com.priridex.feature.chats.sendbird.data.MessageType

class ImageMessage private constructor() : PriridexBaseMessage() {

    val version: String?
        get() = sortedMetaArray["versions"]?.first()
    val fileUUID: String?
        get() = sortedMetaArray["file_uuid"]?.first()
    /**
     * Rebuilt on every read by appending the UUID to a fixed base. With no UUID, plus appends the
     * text null, so check shouldRender before using the address.
     */
    val remoteUrl: String
        get() = "https://consult.example/api/conversations/images/".plus(fileUUID)

    override val shouldRender: Boolean
        get() = fileUUID.isNullOrEmpty().not()

    init {
        this.messageType = MessageType.ImageMessage
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageMessage) return false
        if (!super.equals(other)) return false

        if (version != other.version) return false
        if (fileUUID != other.fileUUID) return false
        if (remoteUrl != other.remoteUrl) return false
        if (shouldRender != other.shouldRender) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (fileUUID?.hashCode() ?: 0)
        result = 31 * result + remoteUrl.hashCode()
        result = 31 * result + shouldRender.hashCode()
        return result
    }

    companion object {
        /**
         * The private constructor makes this factory the only way to create an image message, and
         * creating one runs the init block that sets its type.
         */
        fun getImageMessage() = ImageMessage()
    }
}
