/*
 * Implements ChatRepository by passing each call to one of three Sendbird data sources. Connection
 * and presence go to the user source, channel lookup and listing go to the channel source, and
 * message work goes to the message source. getChannel caches the first channel it gets in
 * currentChannel. Marking as read, typing, loading messages and every send then pass that cached
 * value, which stays null until getChannel has returned a channel.
 */
package com.priridex.feature.chats.sendbird.data

import android.net.Uri
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.sendbird.android.GroupChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChatRepositoryImpl @Inject constructor(
    private val channelDataSource: SBChannelDataSource,
    val messageDataSource: SBMessageDataSource,
    private val userDataSource: SBUserDataSource
) : ChatRepository {

    /**
     * Only getChannel sets this and nothing here clears it, so one repository instance stays bound
     * to the first channel it found.
     */
    private var currentChannel: GroupChannel? = null
    override fun observeConnectionState(): Flow<Boolean> = userDataSource.observeConnection()
    override fun observeChannels(allowedMessageTypes: List<String>): Flow<ChannelState> {
        return channelDataSource.observeChannels(allowedMessageTypes)
    }

    override suspend fun getChannel(channelUrl: String): GroupChannel? {
        // When a channel is already cached, channelUrl is ignored: getChannel("a") followed by
        // getChannel("b") returns channel a both times. A null result stores null, so the next
        // call fetches again.
        return currentChannel ?: channelDataSource.getChannel(channelUrl).also {
            currentChannel = it
        }
    }

    override fun markMessagesAsRead() {
        messageDataSource.markMessagesAsRead(currentChannel)
    }

    override suspend fun retryFailedMessage(url: String, message: PriridexBaseMessage) {
        messageDataSource.retryFailedMessage(url, message)
    }

    override fun sendTypingStatus(isTyping: Boolean) {
        messageDataSource.sendTypingStatus(currentChannel, isTyping)
    }

    override fun observeUserOnlinePresence(userIds: List<String>?): Flow<Boolean> =
        userDataSource.observeUserOnlinePresence(userIds)

    override suspend fun loadChannels(refresh: Boolean): List<GroupChannel>? =
        channelDataSource.loadChannels(refresh = refresh)

    override suspend fun loadMessages(
        createdAt: Long?,
        userIds: List<String>?,
        allowedMessageTypes: List<String>
    ): List<PriridexBaseMessage>? {
        return messageDataSource.loadMessages(currentChannel, createdAt, userIds, allowedMessageTypes)
    }

    override suspend fun sendMessage(message: String): PriridexBaseMessage? {
        return messageDataSource.sendTextMessage(currentChannel, message)
    }

    override suspend fun sendImageMessage(url: String, title: String?): PriridexBaseMessage? {
        return messageDataSource.sendImageMessage(currentChannel, url, title)
    }

    override suspend fun sendPdfMessage(url: String, title: String?): PriridexBaseMessage? {
        return messageDataSource.sendPdfMessage(currentChannel, url, title)
    }

    override suspend fun downloadFile(
        fileUUID: String,
        fileName: String,
        downloadCompletionListener: (Uri) -> Unit
    ) {
        // Unlike the send and load calls, this uses no channel and works before getChannel has
        // run.
        messageDataSource.downloadFile(fileUUID, fileName, downloadCompletionListener)
    }
}
