package com.priridex.feature.chats.sendbird.data

import android.content.Context
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.NotificationUtils
import com.priridex.feature.chats.sendbird.contract.ChatPreference
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl
import com.sendbird.android.SendBird
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SendbirdConnectionHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val chatApi: ChatApi,
    private val accountsRepository: AccountsRepository,
    private val chatPreference: ChatPreference,
    internal val errorLogger: ChatErrorLoggerImpl,
    private val connectionUtils: ConnectionUtils,
    private val defaultDispatcherProvider: DefaultDispatcherProvider,
) {

    /**
     * Throws IllegalStateException when offline. Returns true only when Sendbird reports a
     * connected user, and only then registers the push token.
     */
    suspend fun connectToSendbird(fromChatList: Boolean): Boolean {
        return withContext(defaultDispatcherProvider.io()) {
            if (connectionUtils.isNetNotConnected()) {
                throw IllegalStateException("Client not connected to internet")
            }

            // A failed token fetch gives null and does not stop the attempt: connect still runs
            // without a fetched token.
            val token = getSessionToken(fromChatList).orEmpty()
            // Falls back to an id derived from the account when no Sendbird id is stored
            val sendbirdId = chatPreference.sendbirdId
                .ifEmpty { "priridex_account_id_${accountsRepository.userId}" }

            // Suspends until the connect callback resumes. A Sendbird error is rethrown from here
            // to the caller.
            val connectionStatus =
                suspendCancellableCoroutine<Boolean> { continuation ->
                    SendBird.connect(
                        sendbirdId,
                        token,
                        null,
                        null,
                        ConnectHandlerCallback(continuation, this@SendbirdConnectionHandler)
                    )
                }

            // Registration is awaited but its status is ignored. A registration error still
            // propagates out of this call.
            if (connectionStatus) {
                val pushToken = NotificationUtils.getRegistrationId(context)
                registerPushTokenForCurrentUser(pushToken)
            }

            connectionStatus
        }
    }

    /**
     * Returns null when the request fails or when storing the result fails. Errors are logged, not
     * thrown.
     */
    private suspend fun getSessionToken(fromChatList: Boolean): String? {
        return withContext(Dispatchers.IO) {
            val queryMap = mutableMapOf<String, Boolean>()
            // From the chat list the query map stays empty. Other callers send only_active=true.
            if (!fromChatList) queryMap["only_active"] = true

            val response = try {
                chatApi.getSessionToken(accountsRepository.profileToken, queryMap)
            } catch (throwable: Exception) {
                errorLogger.logException(throwable)
                return@withContext null
            }

            try {
                response.token?.let { chatPreference.sessionToken = it }
                // Token and expiry are each stored only when present. If storing the expiry
                // throws, the token may already be saved while null is returned.
                response.expiresAt?.let { chatPreference.sessionTokenExpirationTimestamp = it.toLong() }
                response.token
            } catch (throwable: Exception) {
                errorLogger.logException(throwable)
                null
            }
        }
    }

    private suspend fun registerPushTokenForCurrentUser(token: String): SendBird.PushTokenRegistrationStatus? {
        return withContext(defaultDispatcherProvider.io()) {
            suspendCancellableCoroutine<SendBird.PushTokenRegistrationStatus?> { continuation ->
                SendBird.registerPushTokenForCurrentUser(
                    token,
                    false,
                    PushTokenRegistrationCallback(continuation, this@SendbirdConnectionHandler)
                )
            }
        }
    }
}
