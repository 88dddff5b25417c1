/*
 * Turns the chat SDK's connection state and another user's online presence into coroutine flows
 * that run on the IO dispatcher. observeConnection registers a SendBird connection handler, sends
 * an initial value based on the current connection state, and removes the handler when the flow
 * closes. observeUserOnlinePresence polls isUserOnline and emits only changes. isUserOnline
 * returns false early when there is no network or no open connection. Otherwise it queries users
 * by id through a suspending wrapper around the SDK's callback query.
 */
package com.priridex.feature.chats.sendbird.data

import androidx.collection.arrayMapOf
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl
import com.priridex.feature.chats.sendbird.utils.isConnectionClosed
import com.priridex.feature.chats.sendbird.utils.isConnectionOpen
import com.priridex.feature.chats.sendbird.utils.isConnecting
import com.priridex.feature.chats.sendbird.utils.poll
import com.priridex.feature.chats.sendbird.utils.retry
import com.sendbird.android.ApplicationUserListQuery
import com.sendbird.android.SendBird
import com.sendbird.android.User
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine

class SBUserDataSource @Inject constructor(
    private val sendbirdConnectionHandler: SendbirdConnectionHandler,
    private val connectionUtils: ConnectionUtils,
    internal val errorLogger: ChatErrorLoggerImpl
) {

    companion object {
        /**
         * Every collector of observeConnection registers under this one id, so closing any of them
         * removes whatever handler is registered under it.
         */
        const val CONNECTION_HANDLER_ID = "CONNECTION_HANDLER_ID"
    }

    fun observeConnection(): Flow<Boolean> = callbackFlow {
        val channelHandler = object : SendBird.ConnectionHandler {
            override fun onReconnectStarted() {
                // nothing
            }

            override fun onReconnectSucceeded() {
                trySend(true)
            }

            // A failed reconnect immediately requests another one, so this handler never emits
            // false.
            override fun onReconnectFailed() {
                SendBird.reconnect()
            }
        }

        SendBird.addConnectionHandler(CONNECTION_HANDLER_ID, channelHandler)

        // In any state other than open or closed, nothing is sent at start, and only
        // onReconnectSucceeded can emit later.
        when {
            isConnectionOpen -> {
                send(true)
            }

            isConnectionClosed -> {
                // Each failed attempt is logged with its attempt number as the "Retry Attempt"
                // parameter.
                val isConnected = retry(
                    maxDelay = 5 * 1000,
                    block = {
                        sendbirdConnectionHandler.connectToSendbird(true)
                    },
                    error = { retry, throwable ->
                        errorLogger.logExceptionWithParams(throwable, arrayMapOf("Retry Attempt" to retry.toString()))
                    }
                )
                send(isConnected)
            }
        }

        awaitClose { SendBird.removeConnectionHandler(CONNECTION_HANDLER_ID) }
    }.flowOn(Dispatchers.IO)

    fun observeUserOnlinePresence(userIds: List<String>?): Flow<Boolean> {
        return flow {
            // CancellationException is rethrown so that cancelling the collector stops polling
            // instead of being logged as an error.
            poll(
                initialDelay = 5000,
                block = {
                    emit(isUserOnline(userIds))
                },
                error = {
                    if (it is CancellationException) throw it
                    errorLogger.logException(it)
                }
            )
        }.distinctUntilChanged().flowOn(Dispatchers.IO)
    }

    private suspend fun isUserOnline(
        userIds: List<String>?
    ): Boolean = coroutineScope {

        // Each guard avoids an SDK query that could not succeed and reports the user as offline
        // instead.
        if (isActive.not() ||
            connectionUtils.isNetNotConnected() ||
            isConnectionClosed ||
            isConnecting
        ) {
            return@coroutineScope false
        }

        val listQuery = ApplicationUserListQuery().apply {
            setUserIdsFilter(userIds)
        }

        val users = userListQuery(listQuery)

        // The first user in the result other than the current user
        users.find {
            // If no user other than the current one is returned, find yields null and the
            // comparison is false.
            it.userId != SendBird.getCurrentUser().userId
        }?.connectionStatus == User.ConnectionStatus.ONLINE
    }

    private suspend fun userListQuery(query: ApplicationUserListQuery): List<User> {
        // A null result becomes an empty list, which isUserOnline reads as offline.
        return suspendCancellableCoroutine<List<User>?> { continuation ->
            query.next(UserListQueryCallback(continuation, this))
        }.orEmpty()
    }
}
