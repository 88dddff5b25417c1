/*
 * Turns the callback-style group channel fetch into a suspended coroutine result. When onResult
 * gets an error, it logs the error and throws it into the continuation. Otherwise it stores the
 * channel on the data source and resumes with that channel.
 */
package com.priridex.feature.chats.sendbird.data

import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GroupChannelCallback(
    private val continuation: CancellableContinuation<GroupChannel?>,
    private val dataSource: SBChannelDataSource
) :
    GroupChannel.GroupChannelGetHandler {
    override fun onResult(
        groupChannel: GroupChannel?,
        exception: SendBirdException?
    ) {
        // Only a live, not yet completed continuation is resumed, because resuming one twice
        // throws; a result that arrives after cancellation is dropped.
        if (!continuation.isCompleted && continuation.isActive) {
            exception?.let {
                dataSource.errorLogger.logException(it)
                continuation.resumeWithException(it)
            } ?: run {
                // The channel is stored before resuming, so code after the suspension point sees
                // it; a null channel with no exception is stored as null.
                dataSource.grpChannel = groupChannel
                continuation.resume(groupChannel)
            }
        }
    }
}
