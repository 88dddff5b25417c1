/*
 * Wraps WorkManager for one-shot background jobs grouped by a tag, always resolving the instance
 * from the application context. enqueueWork schedules a worker class that runs only on a connected
 * network, after an optional delay in seconds. cancelWorkByTag cancels every job carrying the tag.
 */
package com.priridex.fabric.core.utils

import android.content.Context
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.TimeUnit

object WorkManagerUtils {

    fun cancelWorkByTag(context: Context, tag: String): Operation {
        // The Operation is returned so callers can observe or wait for the cancellation.
        val workManager = WorkManagerImpl.getInstance(context.applicationContext).cancelAllWorkByTag(tag)
        return workManager
    }

    fun enqueueWork(context: Context, workerClass: Class<out ListenableWorker>, tag: String, initialDelay: Int = 0) {
        val workBuilder = OneTimeWorkRequest.Builder(workerClass)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = workBuilder.setConstraints(constraints)
            .addTag(tag)
            .setInitialDelay(initialDelay.toLong(), TimeUnit.SECONDS)
            .build()

        try {
            WorkManagerImpl.getInstance(context.applicationContext).enqueue(request)
        }
        catch (e: RuntimeException) {
            LogUtils.logException(e)
        }
    }
}
