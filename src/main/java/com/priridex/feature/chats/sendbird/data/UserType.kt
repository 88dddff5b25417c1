/*
 * Marks which side of a chat something belongs to, as one of two serializable singletons.
 */
package com.priridex.feature.chats.sendbird.data

import java.io.Serializable

sealed class UserType : Serializable {
    object Me : UserType()
    object You : UserType()
}
