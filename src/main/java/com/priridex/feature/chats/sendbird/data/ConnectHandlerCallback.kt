/*
 * Turns the Sendbird connect callback into the result of a suspended coroutine. Success resumes it
 * with whether a user came back, and an error is logged through the handler's errorLogger and
 * thrown into the caller.
 */
package com.priridex.feature.chats.sendbird.data

import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class ConnectHandlerCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val handler: SendbirdConnectionHandler
) : SendBird.ConnectHandler {

    override fun onConnected(user: User?, e: SendBirdException?) {
        if (continuation.isCompleted || !continuation.isActive) return
        when (e) {
            // A null user with no error still resumes normally and yields false rather than an
            // exception.
            null -> continuation.resume(user != null)
            else -> {
                handler.errorLogger.logException(e)
                continuation.resumeWithException(e)
            }
        }
    }
}
