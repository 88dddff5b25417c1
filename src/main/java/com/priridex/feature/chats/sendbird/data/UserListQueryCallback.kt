/*
 * Turns a Sendbird user list query callback into a coroutine result. An error is logged through
 * the user data source and thrown into the continuation. Otherwise the list is resumed as given,
 * even when it is null.
 */
package com.priridex.feature.chats.sendbird.data

import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import com.sendbird.android.UserListQuery
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UserListQueryCallback(
    private val continuation: CancellableContinuation<List<User>?>,
    private val userDataSource: SBUserDataSource
) :
    UserListQuery.UserListQueryResultHandler {
    override fun onResult(queryResult: List<User>?, e: SendBirdException?) {
        // Resumes only a live continuation that has not completed, so a late or repeated callback
        // is ignored.
        if (!continuation.isCompleted && continuation.isActive) {
            if (e != null) {
                userDataSource.errorLogger.logException(e)
                continuation.resumeWithException(e)
            } else {
                continuation.resume(queryResult)
            }
        }
    }
}
