/*
 * Background WorkManager job that checks a Sendbird connection can be made. If a connection is
 * already open, it succeeds at once. Otherwise it connects through the injected handler and, on
 * success, disconnects straight away. Any exception is wrapped, logged and reported as failure,
 * and enqueueWork schedules the job under a fixed tag.
 */
package com.priridex.feature.chats.sendbird.data

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.WorkManagerUtils
import com.priridex.feature.chats.sendbird.Chats
import com.priridex.feature.chats.sendbird.exception.SendbirdException
import com.priridex.feature.chats.sendbird.utils.isConnectionOpen
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext

@HiltWorker
class SendbirdConnectionWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sendbirdConnectionHandler: SendbirdConnectionHandler,
    private val dispatcher: DefaultDispatcherProvider
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The whole check runs on the provider's IO dispatcher, so the caller's thread is not used for
     * the connection attempt.
     */
    override suspend fun doWork(): Result = withContext(dispatcher.io()) {
        try {
            if (isConnectionOpen) {
                return@withContext Result.success()
            }
            val isConnectionSuccessful = sendbirdConnectionHandler.connectToSendbird(false)
            if (isConnectionSuccessful) {
                // A successful connection is closed again, so the worker leaves no connection open
                // behind it.
                Chats.disconnect()
            }
            // This is reached both after a successful connect and when connectToSendbird returns
            // false; only an exception yields failure.
            Result.Success()
        } catch (e: Exception) {
            // The original exception is wrapped so it is logged as a SendbirdException.
            LogUtils.logException(SendbirdException(e))
            Result.failure()
        }
    }

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            // Scheduling options are decided inside WorkManagerUtils; this call supplies the
            // worker class and its tag.
            WorkManagerUtils.enqueueWork(context, SendbirdConnectionWorker::class.java, "TAG_SENDBIRD_CONNECTION")
        }
    }

}
