/*
 * Audio chat message whose fields are read on every access from the first value stored under a key
 * in the inherited sortedMetaArray. It renders when it has either a file UUID or a voice call id.
 * Instances come only from getAudioMessage, and equality and hashing add these derived fields to
 * the base class's.
 */
package com.priridex.feature.chats.sendbird.data.message

import com.priridex.feature.chats.sendbird.data.MessageType

class AudioMessage private constructor() : PriridexBaseMessage() {

    /**
     * A missing key gives null; a key present with an empty list would make first() throw.
     */
    val version: String?
        get() = sortedMetaArray["versions"]?.first()
    val fileUUID: String?
        get() = sortedMetaArray["file_uuid"]?.first()
    val voiceCallId: String?
        get() = sortedMetaArray["voice_call_id"]?.first()

    override val shouldRender: Boolean
        get() = fileUUID.isNullOrEmpty().not() || voiceCallId.isNullOrEmpty().not()

    init {
        // The type is set in init, so every instance built by the factory reports the audio type.
        this.messageType = MessageType.AudioMessage
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioMessage) return false
        if (!super.equals(other)) return false

        if (version != other.version) return false
        if (fileUUID != other.fileUUID) return false
        if (voiceCallId != other.voiceCallId) return false
        if (shouldRender != other.shouldRender) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (fileUUID?.hashCode() ?: 0)
        result = 31 * result + (voiceCallId?.hashCode() ?: 0)
        result = 31 * result + shouldRender.hashCode()
        return result
    }

    companion object {
        fun getAudioMessage() = AudioMessage()
    }
}
