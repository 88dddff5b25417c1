/*
 * Immutable session token with value-based equality.
 */
package com.priridex.feature.chats.sendbird.data.model

data class Session(val token: String)
