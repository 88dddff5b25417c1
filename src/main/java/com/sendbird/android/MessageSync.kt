/*
 * Keeps one group channel's message chunk in step with the server by fetching pages of messages
 * older and newer than the chunk. run loads the stored chunk and then picks a path: older pages
 * only, counted from the newest point, when there is no chunk, or newer pages through loadNext and
 * older pages through loadPrev, one after the other or at once. Each direction runs as a loop on
 * its own single-thread worker. Every page goes through loadMessages, is merged into the channel's
 * chunk, and the channel is then upserted. dispose shuts both workers down, and any later load
 * throws.
 */
package com.sendbird.android

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag
import com.sendbird.android.utils.NamedExecutors
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * maxLoopCount.first limits the older-page loop and maxLoopCount.second limits the newer-page
 * loop, where REPEAT_UNTIL_END (-1) means no limit. Equality and hashing go by channel url only.
 */
internal class MessageSync(
    val channel: GroupChannel,
    private val maxLoopCount: Pair<Int, Int> = Pair(REPEAT_UNTIL_END, REPEAT_UNTIL_END),
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) private val fetchCount: Int = FETCH_COUNT
) : Comparable<MessageSync> {
    /**
     * There is one worker per direction, so the prev and next loops of one channel can run at the
     * same moment, while repeated calls in one direction queue up in submit order.
     */
    private val prevWorker: ExecutorService = NamedExecutors.newSingleThreadExecutor("m-sy-p")
    private val nextWorker: ExecutorService = NamedExecutors.newSingleThreadExecutor("m-sy-n")
    /**
     * compareTo reads priority and createdAt, and prioritize and from write them.
     */
    private val priority = AtomicInteger(DEFAULT_SYNC_PRIORITY)
    private val createdAt = AtomicLong(System.currentTimeMillis())
    /**
     * dispose sets this to false. loadNext and loadPrev check it before they submit anything.
     */
    var isLive = true

    @AnyThread
    @Throws(SendBirdException::class)
    fun loadNext(fromTs: Long): Future<*>? {
        return if (!isLive) {
            throw SendBirdException("MessageSync is already disposed: ${channel.url}", 800100)
        } else {
            nextWorker.submit(Runnable {
                val shouldLoadNext = this@MessageSync.shouldLoadNext()
                Logger.dt(
                    TAG,
                    "loading next with ${channel.messageChunk?.range}, from: $fromTs, " +
                        "shouldLoadNext: $shouldLoadNext"
                )

                // Skips the fetch when the chunk already ends at the channel's last message time.
                if (!shouldLoadNext) return@Runnable

                val maxNextLoopCount = maxLoopCount.second
                // prevLimit 0 and nextLimit fetchCount, so each request asks only for messages
                // newer than from.
                val params = MessageListParams.create(0, fetchCount)
                var from = fromTs
                var hasNext: Boolean
                var loopCount = 0

                while (true) {
                    Logger.dt(TAG, "loading from: $from")
                    // A null list ends the loop. A failed request throws a SendBirdException,
                    // which ends the task and is rethrown by the Future's get.
                    val messages = loadMessages(channel, from, params) ?: break
                    Logger.dt(TAG, "messages : ${messages.size}")
                    // A full page suggests more newer messages exist: with fetchCount 100, a count
                    // of 100 keeps going and a count of 40 ends after this round.
                    hasNext = params.nextLimit <= MessageListParams.countFetched(from, messages)
                    val updated = channel.updateMessageChunk(
                        MessageChunk.from(messages)
                    )
                    // The chunk could not be merged, so the loop stops instead of fetching from an
                    // unchanged start point.
                    if (!updated) {
                        Logger.dt(TAG, "updateMessageChunk failed. stopping worker")
                        break
                    }
                    // The loop also ends if the channel holds no chunk after the merge.
                    hasNext = hasNext && channel.messageChunk != null

                    // Stores the channel with its merged chunk after every page, before the next
                    // request.
                    ChannelDataSource.Holder.instance.upsertChannelInternal(channel)

                    // The next request starts at the merged chunk's latestTs.
                    val merged = channel.messageChunk ?: break
                    // Update next start ts inside the loop.
                    from = merged.latestTs

                    Logger.dt(
                        TAG,
                        "hasNext: $hasNext, chunk: ${channel.messageChunk}, nextStartTs: $from"
                    )
                    // The count rises before this check, so a limit of 2 stops the loop after the
                    // second fetch.
                    if (maxNextLoopCount != REPEAT_UNTIL_END &&
                        ++loopCount >= maxNextLoopCount
                    ) break

                    // Sleeps only after the loop-limit check, so the last allowed page is not
                    // followed by a pause.
                    delay()

                    // Stops when no more pages are expected, when the worker is shut down, or when
                    // caching is turned off globally or for this channel.
                    if (!hasNext || !shouldContinueLoading(this@MessageSync, nextWorker)) break
                }

                Logger.dt(
                    TAG,
                    "loopCount: $loopCount, isEnabled: ${isEnabled(nextWorker)}"
                )
            })
        }
    }

    @AnyThread
    @Throws(SendBirdException::class)
    fun loadPrev(fromTs: Long): Future<*>? {
        return if (!isLive) {
            throw SendBirdException("MessageSync is already disposed: ${channel.url}", 800100)
        } else {
            prevWorker.submit(Runnable {
                val merged = channel.messageChunk
                Logger.dt(
                    TAG,
                    "loading prev with chunk: ${merged?.range}, from: $fromTs, " +
                        "prevSyncDone: ${merged?.prevSyncDone}"
                )
                // prevSyncDone true means the older history is already complete, so nothing is
                // fetched.
                if (merged?.prevSyncDone == true) return@Runnable

                // With no chunk, this loop also covers newest messages, because run starts it from
                // STARTING_TS, so both limits add up: (2, 3) gives 5. If either limit is -1, only
                // first is used, so (2, -1) gives 2 and (-1, 3) gives -1.
                val maxPrevLoopCount =
                    if (merged != null) {
                        maxLoopCount.first
                    } else if (maxLoopCount.first == REPEAT_UNTIL_END ||
                        maxLoopCount.second == REPEAT_UNTIL_END
                    ) {
                        maxLoopCount.first
                    } else {
                        maxLoopCount.first + maxLoopCount.second
                    }

                Logger.dt(
                    TAG,
                    "prevLoopCount: $maxPrevLoopCount"
                )

                // If there's a chunk, check the cached count first.
                val count =
                    if (merged != null) {
                        val dataSource = MessageDataSource.DataSourceHolder.instance
                        Logger.d(
                            ">> MessageDataSource::getCount(), channelUrl=%s, chunk=%s",
                            channel.url,
                            channel.messageChunk
                        )
                        // The cached count is 0 when caching is off. With fetchCount 100 and a
                        // limit of 4, 450 cached messages meet 400, so no request is made.
                        val cachedCount = dataSource.runIfCaching(
                            ChannelCountOperation(channel),
                            0
                        )
                        // Cached message count already covers max prev loop count.
                        if (maxPrevLoopCount != REPEAT_UNTIL_END &&
                            cachedCount >= fetchCount * maxPrevLoopCount
                        ) {
                            Logger.dt(
                                TAG,
                                "prev already loaded. " +
                                    "maxPrevLoopCount: $maxPrevLoopCount, fetchCount: $fetchCount, cachedCount: $cachedCount"
                            )
                            return@Runnable
                        }
                        fetchCount
                    } else {
                        fetchCount
                    }
                // prevLimit count and nextLimit 0, so each request asks only for messages older
                // than from.
                val params = MessageListParams.create(count, 0)
                var from = fromTs
                var hasPrev: Boolean
                var loopCount = 0

                while (true) {
                    Logger.dt(TAG, "loading from: $from")
                    val messages = loadMessages(channel, from, params) ?: break
                    Logger.dt(TAG, "messages : ${messages.size}")
                    // A full page of older messages means more may exist. This flag goes into
                    // MessageChunk.from together with the page.
                    hasPrev =
                        MessageListParams.countFetched(from, messages) >= params.prevLimit
                    val updated = channel.updateMessageChunk(
                        MessageChunk.from(messages, hasPrev)
                    )
                    if (!updated) {
                        Logger.dt(TAG, "updateMessageChunk failed. stopping worker")
                        break
                    }
                    // After the merge, the chunk's own prevSyncDone flag decides whether the loop
                    // goes on.
                    hasPrev = channel.messageChunk?.prevSyncDone != true
                    ChannelDataSource.Holder.instance.upsertChannelInternal(channel)

                    // Update prev start ts inside the loop.
                    from = channel.messageChunk?.oldestTs ?: Long.MAX_VALUE
                    // When no chunk is left after the merge, from falls back to Long.MAX_VALUE,
                    // the same value as STARTING_TS.
                    Logger.dt(
                        TAG,
                        "hasPrev: $hasPrev, chunk: ${channel.messageChunk}, nextStartTs: $from"
                    )
                    // Counts the same way as the next loop: a limit of 2 ends the loop after the
                    // second page.
                    if (maxPrevLoopCount != REPEAT_UNTIL_END &&
                        ++loopCount >= maxPrevLoopCount
                    ) break

                    delay()

                    if (!hasPrev || !shouldContinueLoading(this@MessageSync, prevWorker)) break
                }

                Logger.dt(
                    TAG,
                    "loopCount: $loopCount, enabled: ${isEnabled(prevWorker)}"
                )
            })
        }
    }

    /**
     * Returns true when the last message is unknown, when there is no chunk, or when the last
     * message time differs from the chunk's latestTs. For example, last message 500 with chunk
     * latestTs 500 gives false.
     */
    private fun shouldLoadNext(): Boolean {
        return channel.lastMessage?.createdAt?.let { createdAt ->
            channel.messageChunk == null || createdAt != channel.messageChunk?.latestTs
        } ?: true
    }

    /**
     * A second call returns at once. shutdownNow interrupts a running loop, and the interrupt
     * makes a sleep in delay throw, which ends that task.
     */
    @AnyThread
    fun dispose() {
        Logger.dt(TAG, "dispose : $this")
        if (!isLive) {
            return
        }

        isLive = false
        if (isEnabled(prevWorker)) {
            prevWorker.shutdownNow()
        }

        if (isEnabled(nextWorker)) {
            nextWorker.shutdownNow()
        }
    }

    /**
     * Raises priority to 1 and moves createdAt forward to now but never back: 1000 with a current
     * time of 1500 becomes 1500.
     */
    fun prioritize() {
        priority.set(PRIORITY_NOW)
        createdAt.set(createdAt.get().coerceAtLeast(System.currentTimeMillis()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageSync

        // Two instances of the same class are equal when their channel urls match, which agrees
        // with hashCode.
        return !(channel.url != other.channel.url)
    }

    override fun hashCode(): Int {
        return HashUtils.generateHashCode(channel.url)
    }

    /**
     * Orders by priority first, so a prioritized instance compares greater than a default one.
     * Ties are broken by createdAt, where the earlier time compares smaller.
     */
    override operator fun compareTo(other: MessageSync): Int {
        var result = priority.get().compareTo(other.priority.get())
        if (result == 0) {
            result = createdAt.get().compareTo(other.createdAt.get())
        }

        return result
    }

    override fun toString(): String {
        return "MessageSync(channel=${channel.url}, isLive=$isLive, priority=$priority," +
            " createdAt=$createdAt)"
    }

    /**
     * Synchronized, so overlapping run calls on one instance wait for each other. It blocks on the
     * futures, and a failure in a loop comes out of get as an exception.
     */
    @Synchronized
    @WorkerThread
    @Throws(Exception::class)
    fun run(allowedApiCallCount: Int) {
        Logger.dt(TAG, "run : ${channel.url}. apiCallCount: $allowedApiCallCount")
        // The stored chunk is loaded before it is read below.
        channel.loadMessageChunk()

        val merged = channel.messageChunk
        if (merged == null) {
            // No chunk yet. Load only the newest
            Logger.dt(
                TAG,
                "no chunk. loading only prev from $STARTING_TS"
            )
            // With no chunk, only the prev loop runs, starting from the newest point.
            loadPrev(STARTING_TS)?.get()
        } else {
            Logger.dt(
                TAG,
                "starting chunk : ${merged.range}"
            )
            // Are there two APIs to call within this sync interval?
            if (allowedApiCallCount == REPEAT_ONCE) {
                // No. Load next and prev one by one.
                val shouldLoadNext = shouldLoadNext()
                Logger.dt(
                    TAG,
                    "loading both one by one. shouldLoadNext: $shouldLoadNext, " +
                        "prevSyncDone: ${merged.prevSyncDone}"
                )
                // Waits for the next loop to finish before it submits the prev loop.
                if (shouldLoadNext) {
                    loadNext(merged.latestTs)?.get()
                }

                // Load prev if prev loading is marked not done.
                if (!merged.prevSyncDone) {
                    loadPrev(merged.oldestTs)?.get()
                }
            } else {
                // Yes, load next and prev in parallel.
                val shouldLoadNext = shouldLoadNext()
                Logger.dt(
                    TAG,
                    "loading both simultaneously. shouldLoadNext: $shouldLoadNext"
                )

                // Both loops are submitted before either is awaited, so they run at once on their
                // separate workers.
                val nextFuture =
                    if (shouldLoadNext) {
                        loadNext(merged.latestTs)
                    } else {
                        null
                    }
                Logger.dt(TAG, "prevSyncDone : ${merged.prevSyncDone}")
                val prevFuture =
                    if (!merged.prevSyncDone) {
                        loadPrev(merged.oldestTs)
                    } else {
                        null
                    }

                // Waits for both. The order of the waits does not change when the loops run.
                nextFuture?.get()
                prevFuture?.get()
            }
        }
    }

    companion object {
        private val TAG = Tag.MESSAGE_SYNC

        /**
         * This is the default page size, used as the limit for one direction.
         */
        const val FETCH_COUNT = 100

        const val DEFAULT_SYNC_PRIORITY = 0
        private const val PRIORITY_NOW = 1

        /**
         * Long.MAX_VALUE as a start time means counting back from the newest message.
         */
        const val STARTING_TS = java.lang.Long.MAX_VALUE
        const val REPEAT_ONCE = 1
        const val REPEAT_UNTIL_END = -1
        const val REPEAT_LIMIT_SUPER_CHANNEL = 4

        /**
         * The copy shares the channel, limits, fetch count, priority and createdAt, but it gets
         * new workers and isLive true, so it can load even if the source was disposed.
         */
        fun from(messageSync: MessageSync): MessageSync {
            return MessageSync(
                messageSync.channel,
                messageSync.maxLoopCount,
                messageSync.fetchCount
            ).apply {
                priority.set(messageSync.priority.get())
                createdAt.set(messageSync.createdAt.get())
            }
        }

        private fun shouldContinueLoading(
            messageSync: MessageSync,
            service: ExecutorService
        ): Boolean {
            // The worker was shut down.
            return isEnabled(service) &&
                // Local caching has been disabled.
                SendBird.isUsingLocalCaching() &&
                // Local caching has been disabled from the channel level.
                messageSync.channel.isLocalCachingEnabled()
        }

        /**
         * Blocks the worker thread for Connection.DISK_IO_DELAY_MS between pages.
         */
        private fun delay() {
            // Don't use too much resource. Give a small free time.
            Thread.sleep(Connection.DISK_IO_DELAY_MS)
        }

        /**
         * The result holds the messages of one page around from. The limits come from params, an
         * ALL type filter is sent as null, and sender ids are copied into an ordered set.
         */
        private fun loadMessages(
            channel: GroupChannel,
            from: Long,
            params: MessageListParams
        ): List<BaseMessage>? {
            Logger.dt(
                TAG,
                "loadFrom $from, " +
                    "limit=(${params.prevLimit},${params.nextLimit})"
            )
            return try {
                APIClient.getInstance().getMessageList(
                    false,
                    channel.url,
                    0,
                    null,
                    from,
                    params.prevLimit,
                    params.nextLimit,
                    params.inclusive,
                    params.reverse,
                    if (params.messageTypeFilter == BaseChannel.MessageTypeFilter.ALL) null else params.messageTypeFilter?.value(),
                    params.customType,
                    if (params.senderUserIds == null) null else LinkedHashSet(params.senderUserIds),
                    params.includeMetaArray,
                    params.includeReactions,
                    params.includeReplies,
                    false
                ).asJsonObject?.let { result ->
                    result.get("messages").asJsonArray.mapNotNull {
                        // Messages that createMessage returns as null are dropped from the list.
                        BaseMessage.createMessage(it, channel.url, BaseChannel.ChannelType.GROUP)
                    }
                }
            } catch (e: Exception) {
                // Every failure, from the request or from parsing, is wrapped in a
                // SendBirdException.
                throw SendBirdException(e)
            }?.also { messages ->
                if (channel.isLocalCachingEnabled() && messages.isNotEmpty()) {
                    // Saves a non-empty page to the message cache only when caching is on for this
                    // channel.
                    MessageDataSource.DataSourceHolder.instance.upsertMessages(messages)
                }
            }
        }
    }
}
