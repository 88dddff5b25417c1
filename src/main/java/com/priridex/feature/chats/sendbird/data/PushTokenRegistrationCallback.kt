/*
 * Turns the Sendbird push-token registration callback into the result of a suspended coroutine, in
 * the same way as the connect callback. On success it resumes with the status, which may be null,
 * and an error is logged through the handler's errorLogger and rethrown.
 */
package com.priridex.feature.chats.sendbird.data

import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class PushTokenRegistrationCallback(
    private val continuation: CancellableContinuation<SendBird.PushTokenRegistrationStatus?>,
    private val handler: SendbirdConnectionHandler
) : SendBird.RegisterPushTokenWithStatusHandler {

    override fun onRegistered(status: SendBird.PushTokenRegistrationStatus?, e: SendBirdException?) {
        // Ignores a callback that arrives after the continuation was cancelled or already resumed,
        // because a second resume would throw.
        if (continuation.isCompleted || !continuation.isActive) return
        when (e) {
            null -> continuation.resume(status)
            else -> {
                handler.errorLogger.logException(e)
                continuation.resumeWithException(e)
            }
        }
    }
}
