/*
 * Queues group-channel message syncs in a priority queue and runs them under a limit on concurrent
 * API calls. One consumer task on controlExecutor takes each sync and reserves one or two permits
 * from semaApiCall. It then hands the sync to a MessageSyncWorker on workerExecutor. syncWorkerMap
 * holds the sync per channel URL, so duplicates are skipped and runFirst, dispose and delete can
 * reach running work. start(maxApiCall) must run first, because it builds the semaphore, both
 * executors and the consumer. When the consumer exits while active is still set,
 * restartIfNotRunning calls start again.
 */
package com.sendbird.android

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import com.sendbird.android.utils.NamedExecutors
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Schedules message syncs of group channels.
 *
 * Queued syncs are taken by a single consumer in priority order and run on worker threads,
 * limited by the number of concurrent api calls.
 */
internal object MessageSyncManager {
    private val currentMaxApiCall: AtomicInteger = AtomicInteger(0)
    /**
     * Reverse order makes take() return the highest MessageSync by its own ordering first; the
     * capacity of 11 is only initial and the queue grows.
     */
    private val syncQueue: PriorityBlockingQueue<MessageSync> =
        PriorityBlockingQueue(11, Collections.reverseOrder())
    /**
     * These are vars because start shuts the old executors down and replaces them, together with
     * the semaphore.
     */
    private var controlExecutor: ExecutorService = NamedExecutors.newSingleThreadExecutor("m-sym-cs")
    private var consumerThread: AtomicReference<Thread> = AtomicReference()
    private var workerExecutor: ExecutorService = NamedExecutors.newCachedThreadPool("m-sym-work")
    /**
     * Starts with zero permits, so no sync can acquire until start installs a semaphore sized by
     * maxApiCall.
     */
    private var semaApiCall: Semaphore = Semaphore(0)
    private val active = AtomicBoolean()
    private val syncWorkerMap: MutableMap<String, MessageSync> = ConcurrentHashMap()

    @VisibleForTesting
    internal var disabled = false

    internal interface MessageSyncLifecycleCallback {
        fun started(channel: GroupChannel)
        fun finished(channel: GroupChannel, exception: Exception?)
    }

    @VisibleForTesting
    fun addLifecycleCallback(identifier: String, callback: MessageSyncLifecycleCallback) {
        Logger.dt(Tag.MESSAGE_SYNC, "addLifecycleCallback: $identifier")
        messageSyncLifecycleCallback[identifier] = callback
    }

    @VisibleForTesting
    fun removeLifecycleCallback(identifier: String) {
        Logger.dt(Tag.MESSAGE_SYNC, "removeLifecycleCallback: $identifier")
        messageSyncLifecycleCallback.remove(identifier)
    }

    private val messageSyncLifecycleCallback = mutableMapOf<String, MessageSyncLifecycleCallback>()

    /**
     * Returns 2 when the channel has a chunk whose previous sync is unfinished and whose latestTs
     * differs from the last message's createdAt; for example, latestTs 100 and createdAt 150 gives
     * 2. Every other case returns 1.
     */
    private fun getRequiredApiCall(channel: GroupChannel): Int {
        Logger.dt(Tag.MESSAGE_SYNC, "getting required apicall for ${channel.url}")
        val messageChunk = channel.messageChunk
        if (messageChunk != null && !messageChunk.prevSyncDone) {
            if (messageChunk.latestTs == channel.lastMessage?.createdAt) {
                return 1
            }
            return 2
        }
        return 1
    }

    /**
     * Creates Consumer thread that consumes
     *
     * @param [executor] ExecutorService
     */
    @AnyThread
    private fun createConsumer(executor: ExecutorService) {
        // Returns without setting active, so restartIfNotRunning never revives a consumer that was
        // never created.
        if (!SendBird.isUsingLocalCaching()) {
            return
        }
        Logger.dt(
            Tag.MESSAGE_SYNC,
            "createConsumer. max permit : ${semaApiCall.availablePermits()}"
        )
        active.set(true)
        executor.submit {
            consumerThread.set(Thread.currentThread())
            while (executor.isEnabled()) {
                var messageSync: MessageSync? = null
                try {
                    // take() blocks on an empty queue; an interrupt from runFirst makes it throw
                    // into the catch below.
                    messageSync = syncQueue.take().also {
                        Logger.dt(Tag.MESSAGE_SYNC, "consumer take $it, queueSize: ${syncQueue.size}")
                    }
                    val worker = syncWorkerMap[messageSync.channel.url]
                    // A sync whose channel already has a live worker is dropped rather than
                    // requeued.
                    if (worker != null && worker.live) {
                        Logger.dt(Tag.MESSAGE_SYNC, "already running : $messageSync")
                        continue
                    }
                    // get required api call
                    val channel = messageSync.channel
                    // Caps the demand at the current maximum, so with maxApiCall 1 a channel
                    // needing 2 asks for 1 and cannot wait forever.
                    val requiredApiCallCount = minOf(getRequiredApiCall(channel), currentMaxApiCall.get())
                    Logger.dt(Tag.MESSAGE_SYNC, "requiredApiCall: $requiredApiCallCount")
                    // try to acquire
                    val apiCallCount = if (requiredApiCallCount == 1) {
                        semaApiCall.acquire(requiredApiCallCount)
                        requiredApiCallCount
                    } else {
                        if (!semaApiCall.tryAcquire(requiredApiCallCount)) {
                            semaApiCall.acquire(1)
                            1 // use 1
                        } else {
                            requiredApiCallCount
                        }
                    }.also { Logger.dt(Tag.MESSAGE_SYNC, "api call count acquired : $it") }

                    startWorker(messageSync, apiCallCount)
                } catch (e: Exception) {
                    // A sync taken before the failure, such as an interrupt during acquire, is
                    // requeued as a copy so it is not lost. If take() itself threw, messageSync is
                    // still null and nothing is requeued.
                    if (messageSync != null) {
                        syncQueue.offer(MessageSync.from(messageSync))
                    }
                    Logger.dt(
                        Tag.MESSAGE_SYNC,
                        "consumer interrupted. messageSync: $messageSync"
                    )
                }
            }
            Logger.dt(Tag.MESSAGE_SYNC, "consumer enabled: ${executor.isEnabled()}")
            // compareAndSet clears the reference only if it still points to this thread, leaving a
            // newer consumer's thread intact.
            consumerThread.compareAndSet(Thread.currentThread(), null)
            restartIfNotRunning()
        }
    }

    // Start worker for syncing the channel
    private fun startWorker(messageSync: MessageSync, apiCallCount: Int) {
        Logger.dt(Tag.MESSAGE_SYNC, "apiCallCount: $apiCallCount")
        // The sync is recorded before it is submitted, so the consumer's duplicate check and
        // runFirst can see it at once.
        syncWorkerMap[messageSync.channel.url] = messageSync
        workerExecutor.submit(MessageSyncWorker(messageSync, apiCallCount))
    }

    @Synchronized
    private fun restartIfNotRunning() {
        Logger.dt(Tag.MESSAGE_SYNC, "active: ${active.get()}, enabled: ${controlExecutor.isEnabled()}")
        // Restarts only while active is set and the control executor is no longer enabled, for
        // example after an exited consumer loop.
        if (active.get() && !controlExecutor.isEnabled()) {
            // getAndSet(0) defeats start's same-value early return: with a maximum of 4, the
            // counter becomes 0 and start(4) sees 0 ≠ 4, so it rebuilds.
            start(currentMaxApiCall.getAndSet(0))
        }
    }

    /**
     *
     * @param [fetchCount] Int total number to fetch (default is 100)
     */
    @AnyThread
    @JvmOverloads
    @Synchronized
    fun add(channels: Collection<GroupChannel>, fetchCount: Int = 100) {
        if (!SendBird.isUsingLocalCaching()) {
            return
        }
        if (channels.isEmpty()) {
            return
        }
        Logger.dt(Tag.MESSAGE_SYNC, "add ${channels.size} channels")
        // Channels that are not cacheable are skipped; priority channels get the depth pair (1,
        // 4), others (1, -1).
        channels.filter { it.isCacheable() }.forEach { channel ->
            val depth = if (channel.priority) {
                Pair(1, 4)
            } else {
                Pair(1, -1)
            }
            syncQueue.offer(MessageSync(channel, depth, fetchCount))
        }
        restartIfNotRunning()
    }

    @AnyThread
    fun stop() {
        Logger.dt(Tag.MESSAGE_SYNC, "disposing message syncmanager")
        // Clearing active keeps restartIfNotRunning from reviving the consumer, and the queue and
        // worker map are emptied, so pending syncs are discarded.
        active.compareAndSet(true, false)
        currentMaxApiCall.set(0)
        controlExecutor.shutdownNow()
        workerExecutor.shutdownNow()
        syncWorkerMap.clear()
        syncQueue.clear()
    }

    @AnyThread
    fun dispose(channel: GroupChannel) {
        Logger.dt(
            Tag.MESSAGE_SYNC,
            "disposing ${channel.url}. messageSync: ${syncWorkerMap[channel.url]}"
        )
        syncWorkerMap[channel.url]?.dispose()
        // Queued entries are matched by channel equality here, while delete matches by URL.
        syncQueue.removeAll { channel == it.channel }
    }

    @AnyThread
    fun dispose(channels: List<GroupChannel>) {
        Logger.dt(Tag.MESSAGE_SYNC, "dispose ${channels.size} channels.")
        channels.forEach { dispose(it) }
    }

    @AnyThread
    fun delete(channelUrl: String) {
        Logger.dt(Tag.MESSAGE_SYNC, "delete $channelUrl")
        syncQueue.removeAll { it.channel.url == channelUrl }
        syncWorkerMap[channelUrl]?.dispose()
    }

    @AnyThread
    fun delete(channelUrls: Collection<String>) {
        if (channelUrls.isEmpty()) {
            return
        }
        Logger.dt(Tag.MESSAGE_SYNC, "delete ${channelUrls.size} channels")
        channelUrls.forEach { delete(it) }
    }

    /**
     * Set maximum worker
     *
     * @param [maxApiCall] Int maxApiCall
     */
    @AnyThread
    @Synchronized
    fun start(maxApiCall: Int) {
        if (!SendBird.isUsingLocalCaching()) {
            stop()
            return
        }
        Logger.dt(Tag.MESSAGE_SYNC, "start synchronizer. maxApiCall: $maxApiCall")
        // The new value is stored even on the early return.
        if (currentMaxApiCall.getAndSet(maxApiCall) == maxApiCall) {
            // no changes in maxApiCall
            Logger.dt(Tag.MESSAGE_SYNC, "same number of workers")
            return
        }

        // Copies of running syncs are queued before the executors are shut down, so they resume
        // under the new consumer.
        syncWorkerMap.values.forEach { syncQueue.offer(MessageSync.from(it)) }
        controlExecutor.shutdownNow()
        workerExecutor.shutdownNow()
        syncWorkerMap.clear()

        val maxSize = currentMaxApiCall.get()
        // A maximum of zero or less stops everything, and stop resets the counter to 0.
        if (maxSize <= 0) {
            stop()
            return
        }

        semaApiCall = Semaphore(maxSize)
        controlExecutor = NamedExecutors.newSingleThreadExecutor("m-sym-cs")
        workerExecutor = NamedExecutors.newCachedThreadPool("m-sym-work")

        createConsumer(controlExecutor)
    }

    /**
     * Start normal operation
     */
    @AnyThread
    fun start() {
        if (!SendBird.isUsingLocalCaching() || disabled) {
            stop()
            return
        }
        // Caps the configured API call count at 4.
        start(minOf(Connection.config.maxApiCallCount, 4))
    }

    /**
     * Start running for priority
     *
     * @param [channel] GroupChannel
     */
    @AnyThread
    @Synchronized
    fun runFirst(channel: GroupChannel) {
        if (!SendBird.isUsingLocalCaching() || !channel.isCacheable()) {
            return
        }
        Logger.dt(Tag.MESSAGE_SYNC, "runFirst : ${channel.url}")
        val currentlyRunningSync = syncWorkerMap[channel.url]
        // A running sync is only reprioritized; no second sync is queued.
        if (currentlyRunningSync != null) {
            // already running
            currentlyRunningSync.prioritize()
            Logger.dt(Tag.MESSAGE_SYNC, "already running : $currentlyRunningSync")
            return
        }
        val targetSync = MessageSync(channel).apply {
            prioritize()
        }
        val requiredNumber = getRequiredApiCall(channel)
        Logger.dt(
            Tag.MESSAGE_SYNC,
            "requiredApiCall: $requiredNumber, available: ${semaApiCall.availablePermits()}"
        )
        // tryAcquire only checks that enough permits are free: if it succeeds, they are released
        // again below.
        val acquired = semaApiCall.tryAcquire(requiredNumber)
        Logger.dt(Tag.MESSAGE_SYNC, "acquired: $acquired")
        Logger.dt(Tag.MESSAGE_SYNC, "offer: $targetSync")
        syncQueue.offer(targetSync)
        // Interrupting the consumer breaks a blocking take or acquire. The consumer requeues what
        // it held and loops, so the prioritized sync is considered next.
        consumerThread.get()?.interrupt()

        if (acquired) {
            semaApiCall.release(requiredNumber)
        } else {
            // if acquiring is failed, dispose others
            Logger.dt(Tag.MESSAGE_SYNC, "not enough api call. removing other")
            // The lowest-ordered running sync is disposed of and requeued, freeing its permits for
            // the prioritized channel.
            val leastHighestSync = syncWorkerMap.values.minOrNull()
            if (leastHighestSync != null) {
                Logger.dt(Tag.MESSAGE_SYNC, "force dispose : $leastHighestSync and add again")
                leastHighestSync.dispose()
                syncQueue.offer(MessageSync.from(leastHighestSync))
            }
        }
        restartIfNotRunning()
    }
}
