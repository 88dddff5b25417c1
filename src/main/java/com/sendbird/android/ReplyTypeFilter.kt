package com.sendbird.android

import kotlin.jvm.JvmStatic

/**
 * Represents the types of message to retrieve when loading messages from an open channel or group channel.
 */
enum class ReplyTypeFilter(val value: String) {
    /** Means that thread messages that weren't sent to the channel chat aren't returned from the server. Messages sent to the channel chat are returned.  */
    NONE("none"),

    /** Means that all messages, including thread messages, are returned.  */
    ALL("all"),

    /** Means that messages sent to the channel chat and only the latest threaded messages are returned.  */
    ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");

    companion object {
        /**
         * The match is exact and case-sensitive. Any unknown string, including an empty one, maps
         * to NONE.
         */
        @JvmStatic
        fun from(value: String) = values().find { it.value == value } ?: NONE
    }
}
