/*
 * Wraps the chat SDK's callback-based group channel calls in coroutines and a Flow. getChannel
 * suspends on a single-channel fetch through retry, logging each failure with its attempt number.
 * loadChannels pages through a channel list query that is kept between calls. observeChannels
 * registers one SDK channel handler and turns its events into ChannelState values, but only for
 * events whose channel URL equals grpChannel's URL. The handler stays registered until the
 * collector stops.
 */
package com.priridex.feature.chats.sendbird.data

import androidx.collection.arrayMapOf
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import com.priridex.feature.chats.sendbird.utils.retry
import com.priridex.feature.chats.sendbird.utils.toPriridexBaseMessage
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One instance holds both the paging query and the tracked channel, so every call on the same
 * instance shares that state.
 */
class SBChannelDataSource @Inject constructor(
    internal val errorLogger: ChatErrorLogger,
) {
    /**
     * Created on the first loadChannels call; the isInitialized check there avoids reading it
     * before it exists.
     */
    private lateinit var channelListQuery: GroupChannelListQuery

    /**
     * The channel whose events observeChannels forwards, matched by URL in each handler; internal,
     * so code elsewhere in the module can read or set it.
     */
    internal var grpChannel: GroupChannel? = null

    /**
     * Passes 5 and two lambdas to retry. The block suspends until GroupChannelCallback resumes the
     * continuation, and the error lambda logs each failure with its attempt number under the key
     * "Retry Attempt".
     */
    suspend fun getChannel(channelUrl: String): GroupChannel? {
        return retry(5, block = {
            suspendCancellableCoroutine { continuation ->
                GroupChannel.getChannel(
                    channelUrl,
                    GroupChannelCallback(continuation, this@SBChannelDataSource),
                )
            }
        }, error = { retryAttempt, error ->
            // Log error
            errorLogger.logExceptionWithParams(
                error,
                arrayMapOf(
                    "Retry Attempt" to retryAttempt.toString(),
                ),
            )
        })
    }

    /**
     * refresh = true, or a first call, creates a new query. Later calls with refresh = false reuse
     * the same query, so next() returns the following page.
     */
    suspend fun loadChannels(refresh: Boolean): List<GroupChannel> {
        // Suspends until ChannelListCallback resumes the continuation with a page or an exception.
        return suspendCancellableCoroutine<List<GroupChannel>> { continuation ->
            if (refresh || !::channelListQuery.isInitialized) {
                channelListQuery = GroupChannelListQuery()
            }

            // The limit is set again on every call, so every page asks for at most
            // CHANNEL_LIST_QUERY_LIMIT (15) channels.
            channelListQuery.setLimit(CHANNEL_LIST_QUERY_LIMIT)
            channelListQuery.next(ChannelListCallback(continuation, this))
        }
    }

    /**
     * A new handler is registered for each collection, and the SDK callbacks run on Dispatchers.IO
     * because of flowOn. trySend does not suspend the SDK callback, and its result is ignored.
     */
    fun observeChannels(allowedMessageTypes: List<String>): Flow<ChannelState> = callbackFlow {
        SendBird.addChannelHandler(
            CHANNEL_HANDLER_ID,
            object : SendBird.ChannelHandler() {
                override fun onChannelChanged(channel: BaseChannel) {
                    if (channel.url == grpChannel?.url) {
                        trySend(ChannelState.ChannelUpdated(channel))
                    }
                }

                // Freeze, unfreeze, ban, mute and their reversals all arrive as ChannelUpdated, so
                // collectors must re-read the channel to learn what changed.
                override fun onChannelFrozen(channel: BaseChannel) {
                    if (channel.url == grpChannel?.url) {
                        trySend(ChannelState.ChannelUpdated(channel))
                    }
                }

                override fun onChannelUnfrozen(channel: BaseChannel) {
                    if (channel.url == grpChannel?.url) {
                        trySend(ChannelState.ChannelUpdated(channel))
                    }
                }

                override fun onDeliveryReceiptUpdated(channel: GroupChannel) {
                    if (channel.url == grpChannel?.url) {
                        trySend(ChannelState.DeliveryReceiptUpdated(channel))
                    }
                }

                // Only the id of the deleted message is available, so collectors must find the
                // message by msgId.
                override fun onMessageDeleted(channel: BaseChannel?, msgId: Long) {
                    if (channel?.url == grpChannel?.url) {
                        trySend(ChannelState.MessageDeleted(msgId, channel))
                    }
                }

                override fun onMessageReceived(channel: BaseChannel, baseMessage: BaseMessage) {
                    if (channel.url == grpChannel?.url) {
                        // Converts the SDK message before filtering, so the filter sees the
                        // converted customType and shouldRender. For example, with
                        // allowedMessageTypes = ["text"], a message whose customType is "image" is
                        // dropped.
                        val message = baseMessage.toPriridexBaseMessage(channel as GroupChannel)
                        if (allowedMessageTypes.contains(message.customType) &&
                            message.shouldRender
                        ) {
                            trySend(ChannelState.MessageAdded(message, channel = channel))
                        }
                    }
                }

                override fun onMessageUpdated(channel: BaseChannel?, baseMessage: BaseMessage?) {
                    if (channel?.url == grpChannel?.url) {
                        // Casts the channel to GroupChannel for the conversion below; a channel of
                        // another type throws ClassCastException here.
                        channel as GroupChannel
                        val message = baseMessage?.toPriridexBaseMessage(channel)
                        // If baseMessage is null, message is null, shouldRender == true is false,
                        // and nothing is sent.
                        if (allowedMessageTypes.contains(message?.customType) &&
                            message?.shouldRender == true
                        ) {
                            trySend(ChannelState.MessageUpdated(message, channel = channel))
                        }
                    }
                }

                // The metadata map or key list is passed through as received, including null.
                override fun onMetaDataCreated(
                    channel: BaseChannel?,
                    metaDataMap: MutableMap<String, String>?,
                ) {
                    if (channel?.url == grpChannel?.url) {
                        trySend(ChannelState.MetaDataCreated(channel, metaDataMap))
                    }
                }

                override fun onMetaDataDeleted(
                    channel: BaseChannel?,
                    keyList: MutableList<String>?,
                ) {
                    if (channel?.url == grpChannel?.url) {
                        trySend(ChannelState.MetaDataDeleted(channel, keyList))
                    }
                }

                override fun onMetaDataUpdated(
                    channel: BaseChannel?,
                    metaDataMap: MutableMap<String, String>?,
                ) {
                    if (channel?.url == grpChannel?.url) {
                        trySend(ChannelState.MetaDataUpdated(channel, metaDataMap))
                    }
                }

                override fun onReadReceiptUpdated(channel: GroupChannel) {
                    if (channel.url == grpChannel?.url) {
                        trySend(ChannelState.ReadReceiptUpdated(channel))
                    }
                }

                override fun onTypingStatusUpdated(channel: GroupChannel) {
                    if (channel.url == grpChannel?.url) {
                        trySend(ChannelState.TypingStatusUpdated(channel))
                    }
                }

                // The user is not forwarded; only the updated channel is sent.
                override fun onUserBanned(channel: BaseChannel, user: User?) {
                    if (channel.url == grpChannel?.url) {
                        trySend(ChannelState.ChannelUpdated(channel))
                    }
                }

                override fun onUserMuted(channel: BaseChannel, user: User?) {
                    if (channel.url == grpChannel?.url) {
                        trySend(ChannelState.ChannelUpdated(channel))
                    }
                }

                override fun onUserUnbanned(channel: BaseChannel, user: User?) {
                    if (channel.url == grpChannel?.url) {
                        trySend(ChannelState.ChannelUpdated(channel))
                    }
                }

                override fun onUserUnmuted(channel: BaseChannel, user: User?) {
                    if (channel.url == grpChannel?.url) {
                        trySend(ChannelState.ChannelUpdated(channel))
                    }
                }
            },
        )

        // Keeps the producer open until the collector cancels, then removes the handler by its id
        // so the SDK stops calling it.
        awaitClose {
            SendBird.removeChannelHandler(CHANNEL_HANDLER_ID)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Bridges the list query result to loadChannels. Errors are logged and then thrown to the
     * caller, and a successful list becomes the return value.
     */
    class ChannelListCallback(
        private val continuation: CancellableContinuation<List<GroupChannel>>,
        private val source: SBChannelDataSource,
    ) : GroupChannelListQuery.GroupChannelListQueryResultHandler {
        override fun onResult(list: List<GroupChannel>?, e: SendBirdException?) {
            // A result that arrives after the coroutine was cancelled or already resumed is
            // ignored, so the continuation is never resumed twice.
            if(!continuation.isCompleted && continuation.isActive) {
                if (e != null) {
                    source.errorLogger.logException(e)
                    continuation.resumeWithException(e)
                } else {
                    continuation.resume(list!!)
                }
            }
        }
    }

    companion object {
        /**
         * The same fixed id is used both to add and to remove the handler.
         */
        private const val CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_DETAIL"
        /**
         * The page size for each next() call on the channel list query.
         */
        private const val CHANNEL_LIST_QUERY_LIMIT = 15
    }
}
