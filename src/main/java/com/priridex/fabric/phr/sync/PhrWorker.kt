/*
 * Sync worker for reminders, adherence and records. The companion functions enqueue this class
 * through WorkManagerUtils with one action string each. doWork takes the first tag other than the
 * class name as an identifier, gets a helper from SyncHelperFactory and runs its performSync with
 * the work's input data on the IO dispatcher.
 */
package com.priridex.fabric.phr.sync

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.priridex.fabric.core.utils.WorkManagerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

class PhrWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        @JvmStatic
        fun triggerLocalReminderSync(context: Context) {
            WorkManagerUtils.enqueueWork(
                context,
                PhrWorker::class.java,
                "com.priridex.fabric.action.localreminder.sync"
            )
        }

        @JvmStatic
        fun triggerRemoteReminderSync(context: Context) {
            WorkManagerUtils.enqueueWork(
                context,
                PhrWorker::class.java,
                "com.priridex.fabric.action.remotereminder.sync"
            )
        }

        @JvmStatic
        fun triggerAdherenceSync(context: Context) {
            WorkManagerUtils.enqueueWork(
                context,
                PhrWorker::class.java,
                "com.priridex.fabric.action.adherence.sync"
            )
        }

        @JvmStatic
        fun triggerLocalRecordSync(context: Context) {
            WorkManagerUtils.enqueueWork(
                context,
                PhrWorker::class.java,
                "com.priridex.fabric.action.localrecord.sync"
            )
        }

        @JvmStatic
        fun triggerRemoteRecordSync(context: Context) {
            WorkManagerUtils.enqueueWork(
                context,
                PhrWorker::class.java,
                "com.priridex.fabric.action.remoterecord.sync"
            )
        }
    }

    override suspend fun doWork(): Result {
        // Without tags there is no identifier, and iterator().next() below would throw on an empty
        // set.
        if (tags.isEmpty()) return Result.failure()
        // WorkManager also tags the work with this class's name, and set order is not guaranteed.
        val workerUniqueId = tags.firstOrNull { it != PhrWorker::class.java.name } ?: tags.iterator().next()
        // If the class name is the only tag, the fallback returns it and the factory is asked for
        // that name.
        return if (TextUtils.isEmpty(workerUniqueId)) {
            Result.failure()
        } else {
            val worker =
                SyncHelperFactory.create(
                    context.applicationContext, workerUniqueId!!, null
                )
            // When the factory gives no helper for the identifier, the work fails.
            if (worker == null) {
                Result.failure()
            } else {
                withContext(Dispatchers.IO) {
                    worker.performSync(inputData)
                }

                // Success follows any normal return from performSync; an exception thrown there
                // leaves doWork, and WorkManager marks the work failed.
                Result.success()
            }
        }
    }
}
