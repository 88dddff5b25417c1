/*
 * Models a chat message that carries a PDF. The file id and version are the first values under two
 * sortedMetaArray keys, and the title is derived from message. The message renders only once a
 * file id is present. The pdfMessage getter builds a new object on every read, with messageType
 * already set by init.
 */
package com.priridex.feature.chats.sendbird.data.message

import com.priridex.feature.chats.sendbird.data.MessageType
import java.util.Locale

/**
 * Build instances through pdfMessage or PriridexBaseMessage.getMessage, since the constructor is
 * private.
 */
class PdfMessage private constructor() : PriridexBaseMessage() {

    init {
        messageType = MessageType.PdfMessage
    }

    companion object {
        val pdfMessage: PdfMessage
            get() = PdfMessage()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdfMessage) return false
        if (!super.equals(other)) return false
        if (version != other.version) return false
        if (fileUUID != other.fileUUID) return false
        if (shouldRender != other.shouldRender) return false
        if (pdfFileTitle != other.pdfFileTitle) return false
        return true
    }

    /**
     * Extends the base hash with the same four values that equals adds. A null version or fileUUID
     * hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int = super.hashCode().run {
        31 * this + version.hashCode()
    }.run {
        31 * this + fileUUID.hashCode()
    }.run {
        31 * this + shouldRender.hashCode()
    }.run {
        31 * this + pdfFileTitle.hashCode()
    }

    /**
     * Only the first value under "file_uuid" is used. A missing key gives null, while an empty
     * list under the key makes first() throw.
     */
    val fileUUID: String?
        get() = sortedMetaArray["file_uuid"]?.first()

    override val shouldRender: Boolean
        get() = !fileUUID.isNullOrEmpty()

    // Lower-cased message with ':' replaced by '-', ending in exactly one ".pdf"
    val pdfFileTitle: String
        get() = message.lowercase(Locale.ROOT)
            .replace(":", "-")
            .removeSuffix(".pdf")
            .run { this + ".pdf" }

    val remoteUrl: String
        get() = "https://consult.example/api/conversations/images/$fileUUID"

    val version: String?
        get() = sortedMetaArray["versions"]?.first()
}
