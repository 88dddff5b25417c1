/*
 * Declares the chat operations callers use, with suspend calls for one-shot work and Flows for
 * connection, channel and presence updates. Most operations take no channel argument, so an
 * implementation works on a channel it selected earlier; ChatRepositoryImpl takes that channel
 * from getChannel.
 */
package com.priridex.feature.chats.sendbird.data

import android.net.Uri
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.sendbird.android.GroupChannel
import kotlinx.coroutines.flow.Flow

/**
 * A repository which gives access to Chat related sources
 */
interface ChatRepository {

    /**
     * Returns null when no channel is obtained. In ChatRepositoryImpl the first channel found is
     * kept, and later calls return it whatever channelUrl they pass.
     */
    suspend fun getChannel(channelUrl: String): GroupChannel?
    fun observeConnectionState(): Flow<Boolean>
    fun observeChannels(allowedMessageTypes: List<String>): Flow<ChannelState>
    fun markMessagesAsRead()
    suspend fun retryFailedMessage(url: String, message: PriridexBaseMessage)
    fun sendTypingStatus(isTyping: Boolean)
    fun observeUserOnlinePresence(userIds: List<String>?): Flow<Boolean>
    /**
     * Kotlin does not let an override redeclare default values, so calls made through
     * ChatRepositoryImpl also get refresh = false and the loadMessages defaults declared here.
     */
    suspend fun loadChannels(refresh: Boolean = false): List<GroupChannel>?
    suspend fun loadMessages(
        createdAt: Long? = null,
        userIds: List<String>? = listOf(),
        allowedMessageTypes: List<String> = listOf()
    ): List<PriridexBaseMessage>?
    suspend fun sendMessage(message: String): PriridexBaseMessage?
    suspend fun sendImageMessage(url: String, title: String?): PriridexBaseMessage?
    suspend fun sendPdfMessage(url: String, title: String?): PriridexBaseMessage?
    suspend fun downloadFile(
        fileUUID: String,
        fileName: String,
        downloadCompletionListener: (Uri) -> Unit
    )
}
