/*
 * Runs one MessageSync on a background thread. It notifies lifecycle callbacks on the UI thread
 * before and after the run. Cleanup always disposes the sync, removes the channel's worker entry
 * and gives back the semaphore permits taken for this worker.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import kotlin.jvm.internal.Ref

internal class MessageSyncWorker(private val sync: MessageSync, private val permit: Int) : Runnable {
    override fun run() {
        Logger.dt(Tag.MESSAGE_SYNC, "starting worker $sync")

        SendBird.runOnUIThread {
            MessageSyncManager.lifecycleCallbacks.forEach {
                it.value.started(sync.channel)
            }
        }

        // Holds any exception from the run so the finished callback can report it after cleanup.
        val e = Ref.ObjectRef<Exception?>().also { it.element = null }
        try {
            Logger.dt(Tag.MESSAGE_SYNC, "start for $sync")
            sync.run(permit)
            Logger.dt(Tag.MESSAGE_SYNC, "run done for $sync")
        } catch (ex: Exception) {
            e.element = ex
            Logger.dt(Tag.MESSAGE_SYNC, "interrupted $sync")
        } finally {
            sync.dispose()
            MessageSyncManager.syncWorkerMap.remove(sync.channel.key)
            // Releases exactly the permit count this worker was built with; releasing a different
            // count would leave the API-call semaphore off balance.
            MessageSyncManager.apiCallSemaphore.release(permit)
        }

        SendBird.runOnUIThread {
            MessageSyncManager.lifecycleCallbacks.forEach {
                it.value.finished(sync.channel, e.element)
            }
        }
    }
}
