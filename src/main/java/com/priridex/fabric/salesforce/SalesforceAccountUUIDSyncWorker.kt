/*
 * Runs SalesforceAccountUUIDSyncUseCase as WorkManager background work, with Hilt supplying the
 * use case. doWork turns the use case's outcome into a WorkManager result, and enqueueWork
 * schedules the worker under a fixed tag.
 */
package com.priridex.fabric.salesforce

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.WorkManagerUtils
import com.priridex.fabric.home.todo.salesforce.SalesforceAccountUUIDSyncUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class SalesforceAccountUUIDSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val usecase: SalesforceAccountUUIDSyncUseCase
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // A failed sync is logged and the work is retried.
            var result: Result = Result.success()
            usecase().onSuccess {
                println("SalesforceAccountUUIDSyncWorker $it")
                Result.success()
            }.onFailure {
                LogUtils.logException(it)
                result = Result.retry()
            }
            return result
        } catch (ex: Exception) {
            LogUtils.logException(ex)
        }
        return Result.retry()
    }

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            // The tag string identifies this work, and how it is scheduled is left to
            // WorkManagerUtils.
            WorkManagerUtils.enqueueWork(
                context,
                SalesforceAccountUUIDSyncWorker::class.java,
                "TAG_SALESFORCE_ACCOUNT_UUID_SYNC_WORKER"
            )
        }
    }
}
