/*
 * Returned by the factories for any type they do not match. shouldRender is always false, and
 * unSupportedMessage builds a new instance per read.
 */
package com.priridex.feature.chats.sendbird.data.message

import com.priridex.feature.chats.sendbird.data.MessageType

class UnsupportedMessage private constructor() : PriridexBaseMessage() {

    init {
        messageType = MessageType.Unsupported
    }

    companion object {
        val unSupportedMessage
            get() = UnsupportedMessage()
    }

    override val shouldRender: Boolean
        get() = false
}
