/*
 * Models a plain text chat message. Its version is the first "versions" metadata value, and it
 * renders only when message is non-empty. The textMessage getter builds a new instance on every
 * read.
 */
package com.priridex.feature.chats.sendbird.data.message

import com.priridex.feature.chats.sendbird.data.MessageType

class TextMessage private constructor() : PriridexBaseMessage() {

    init {
        messageType = MessageType.TextMessage
    }

    companion object {
        val textMessage: TextMessage
            get() = TextMessage()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMessage) return false
        if (!super.equals(other)) return false
        if (version != other.version) return false
        if (shouldRender != other.shouldRender) return false
        return true
    }

    /**
     * Adds version (0 when null) and shouldRender to the base hash, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int = super.hashCode().run {
        31 * this + version.hashCode()
    }.run {
        31 * this + shouldRender.hashCode()
    }

    val version: String?
        get() = sortedMetaArray["versions"]?.first()

    override val shouldRender: Boolean
        get() = message.isNotEmpty()
}
