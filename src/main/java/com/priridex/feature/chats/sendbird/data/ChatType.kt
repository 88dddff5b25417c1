/*
 * Serializable kinds of chat participant: a bot, the system, or a user of a given UserType.
 */
package com.priridex.feature.chats.sendbird.data

import java.io.Serializable

sealed class ChatType : Serializable {
    object Bot : ChatType()
    object System : ChatType()
    data class User(val type: UserType) : ChatType()
}
