/*
 * Keeps the channel sync state per list order for local caching. startSync registers one sync
 * query per order and seeds that order's URL set, then calls syncChannels. Once a sync has been
 * marked complete, syncChannels only requests changelogs for the recorded order; otherwise it
 * submits a sync task for each idle pending query and requests changelogs for every pending order.
 * Changelog pages go to channelChangelogsCallback, are merged into the URL sets, which are
 * mirrored to prefs as comma-separated strings, and advance a changelog token. Before completion
 * that token is kept per order, and after setSyncCompleted it is kept under one shared key.
 */
package com.sendbird.android

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import com.sendbird.android.handlers.ChannelChangeLogsHandler
import com.sendbird.android.handlers.TokenDataSource
import com.sendbird.android.log.Logger
import com.sendbird.android.utils.NamedExecutors
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import kotlin.math.max

internal object ChannelSyncManager {
    /**
     * This is the floor for a sync query's page size, because createSyncQuery takes the larger of
     * it and the caller's limit.
     */
    const val DEFAULT_CHANNEL_QUERY_LIMIT = 40

    @VisibleForTesting
    internal var channelQueryLimit = DEFAULT_CHANNEL_QUERY_LIMIT

    @VisibleForTesting
    internal // a channel url list cached
    /**
     * The URL sets are restored in init, seeded empty by startSync and changed by
     * updateSyncedChannels, which writes the whole set back to prefs after each change.
     */
    val syncedChannelUrls: MutableMap<GroupChannelListQuery.Order, MutableSet<String>> = ConcurrentHashMap()

    internal var channelSyncCallback: ChannelSyncCallback? = null
    /**
     * Receives every changelog page and error from requestChangeLogs2; if it is null, results are
     * still applied to the cache.
     */
    internal var channelChangelogsCallback: ChannelChangelogsCallback? = null

    @VisibleForTesting
    internal var disabled = false
    /**
     * Holds one sync query per order; the first startSync for an order decides its token and
     * limit, and later calls reuse it.
     */
    private val pendingQueries = ConcurrentHashMap<GroupChannelListQuery.Order, GroupChannelListQuery>()
    /**
     * Kept only so that dispose can stop running tasks with shutdownNow.
     */
    private val syncExecutors = ArrayList<ExecutorService>()
    /**
     * isSyncRunning reads this list, and only dispose empties it.
     */
    internal val syncingOrders = ArrayList<GroupChannelListQuery.Order>()

    interface ChannelSyncCallback {
        fun onNext(channels: List<GroupChannel>)
        fun onFinished()
        fun onError(e: Exception)
    }

    interface ChannelChangelogsCallback {
        fun onNext(updated: List<GroupChannel>, deleted: List<String>, hasMore: Boolean)
        fun onError(e: Exception)
    }

    /**
     * Restores the persisted URL lists for three orders; an empty pref string is skipped, so no
     * set with a blank entry is made. For example, "a,b" becomes {"a", "b"}. Other orders get a
     * set only from startSync.
     */
    init {
        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
            .takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.also {
                Logger.d("last message : ${it.joinToString(prefix = "[", postfix = "]")}")
                syncedChannelUrls[GroupChannelListQuery.Order.LATEST_LAST_MESSAGE] =
                    it.toHashSet()
            }

        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
            .takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.also {
                Logger.d("chronological : ${it.joinToString(prefix = "[", postfix = "]")}")
                syncedChannelUrls[GroupChannelListQuery.Order.CHRONOLOGICAL] =
                    it.toHashSet()
            }

        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
            .takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.also {
                Logger.d("alpha: ${it.joinToString(prefix = "[", postfix = "]")}")
                syncedChannelUrls[GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL] =
                    it.toHashSet()
            }
    }

    @VisibleForTesting
    internal fun createSyncQuery(query: GroupChannelListQuery): GroupChannelListQuery {
        // This token is written by setLastQuerySyncedToken, so the sync resumes where the last
        // page for this order stopped.
        val lastSyncedToken = LocalCachePrefs.getString(query.order.toLastChannelSyncedTokenKey())
        // A new query is built, so the caller's object is not changed; its limit is at least
        // channelQueryLimit, so a caller limit of 20 gives 40 and a limit of 100 stays 100.
        return GroupChannelListQuery(lastSyncedToken).apply {
            isSyncing = true
            order = query.order

            // This do NOT affect initial GroupChannelListQuery.limit property
            this.limit = max(query.limit, channelQueryLimit)

            // Only the metadata-value order copies the filter operator.
            if (query.order == GroupChannelListQuery.Order.METADATA_VALUE_ALPHABETICAL) {
                metadataValueFilterOperator = query.metadataValueFilterOperator
            }
        }
    }

    @Synchronized
    fun startSync(query: GroupChannelListQuery) {
        Logger.d(">> ChannelSyncManager::startSync() order=${query.order}")

        // If a query for this order is already pending, it is kept and this query's settings are
        // ignored.
        if (!pendingQueries.containsKey(query.order)) {
            pendingQueries[query.order] = createSyncQuery(query)
        }

        // updateSyncedChannels skips orders that have no set, so without this seed the order's
        // changelog results would never be recorded.
        if (!syncedChannelUrls.containsKey(query.order)) {
            syncedChannelUrls[query.order] = HashSet()
        }

        syncChannels()
    }

    @AnyThread
    @Synchronized
    @VisibleForTesting
    internal fun syncChannels() {
        Logger.d(">> ChannelSyncManager::syncChannels()")
        if (!SendBird.isUsingLocalCaching() || disabled) {
            return
        }

        // An empty session key means no connection has been made yet, so nothing is requested.
        if (APIClient.getInstance().sessionKey.isNullOrEmpty()) {
            Logger.d("-- return (Sendbird connection must have been made once at least)")
            return
        }

        if (SendBird.getCurrentUser() == null) {
            Logger.d("-- return (A user is not exists. Connection must be made first.)")
            return
        }

        // The stored value -1 means no order has been recorded, and it maps to null.
        val fastestCompletedOrderValue =
            LocalCachePrefs.preferences?.getInt("KEY_FASTEST_COMPLETED_ORDER", -1) ?: -1
        val fastestCompletedOrder = if (fastestCompletedOrderValue == -1) null
            else GroupChannelListQuery.Order.from(fastestCompletedOrderValue)

        // The flag is global, so after any order completes, only that order's changelogs are
        // requested and no sync task starts.
        if (isSyncCompleted() && fastestCompletedOrder != null) {
            requestChangeLogs2(fastestCompletedOrder)
        } else {
            // Sync channels for each order
            for (query in pendingQueries.values) {
                Logger.d(">> ChannelSyncManager::requestMyGroupChannels()")
                val executor = when {
                    // A query that is still loading gets no new executor, but changelogs are still
                    // requested for its order below.
                    query.isLoading -> {
                        Logger.d("-- return (channel sync already running)")
                        null
                    }
                    else -> {
                        // Each query gets its own single-thread executor; shutdown right after
                        // submit lets the task finish and the thread end, while the reference is
                        // kept for dispose.
                        val first = NamedExecutors.newSingleThreadExecutor("rq_my_gc")
                        first.submit(GroupChannelSyncTask(query))
                        first.shutdown()
                        first
                    }
                }

                if (executor != null) {
                    syncExecutors.add(executor)
                    syncingOrders.add(query.order)
                }

                requestChangeLogs2(query.order)
            }
        }
    }

    /**
     * Returns an empty set for an order that was never seeded or after dispose.
     */
    fun getSyncedChannelUrls(order: GroupChannelListQuery.Order): Set<String> =
        syncedChannelUrls[order] ?: emptySet()

    /**
     * One flag covers all orders; setSyncCompleted sets it and nothing here clears it.
     */
    fun isSyncCompleted(): Boolean =
        LocalCachePrefs.preferences?.getBoolean("KEY_CHANNEL_SYNC_COMPLETE", false) ?: false

    fun isSyncRunning(order: GroupChannelListQuery.Order): Boolean =
        syncingOrders.contains(order)

    /**
     * Switches the manager to changelog-only mode. It moves this order's changelog token to the
     * shared key, records the order and sets the changelog start time to the current connection's
     * connectedAt.
     */
    internal fun setSyncCompleted(order: GroupChannelListQuery.Order) {
        Logger.d(">> ChannelSyncManager::setSyncCompleted() order=$order")
        LocalCachePrefs.preferences?.edit()?.putBoolean("KEY_CHANNEL_SYNC_COMPLETE", true)?.apply()
        // the changelogs token of this order becomes the one used after the sync
        LocalCachePrefs.putString(
            "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN",
            LocalCachePrefs.getString(order.toLastChannelChangeLogsSyncTokenKey())
        )
        LocalCachePrefs.preferences?.edit()?.putInt("KEY_FASTEST_COMPLETED_ORDER", order.value)?.apply()
        LocalCachePrefs.preferences?.edit()
            ?.putLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS", Connection.current.connectedAt)?.apply()
        // With these lists removed, init restores no URL sets later; the in-memory sets stay until
        // dispose.
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
    }

    internal fun setLastQuerySyncedToken(order: GroupChannelListQuery.Order, token: String) {
        LocalCachePrefs.putString(order.toLastChannelSyncedTokenKey(), token)
    }

    @Synchronized
    internal fun updateSyncedChannels(
        order: GroupChannelListQuery.Order,
        addedChannels: List<GroupChannel>,
        deletedChannelUrls: List<String>?
    ) {
        Logger.d("order : $order, added : ${addedChannels.size}, deleted : ${deletedChannelUrls?.size ?: -1}")

        // Additions run before removals, so a URL in both lists ends up removed: added {a, b} with
        // deleted {b} leaves {a}.
        syncedChannelUrls[order]?.also { cache ->
            // add to cache
            for (channel in addedChannels) {
                cache.add(channel.url)
            }

            if (!deletedChannelUrls.isNullOrEmpty()) {
                cache.removeAll(deletedChannelUrls)
            }

            LocalCachePrefs.putString(order.toSyncedChannelUrlsKey(), CollectionUtils.toCSV(cache))
        }
    }

    @VisibleForTesting
    @JvmStatic
    fun requestChangeLogs2(order: GroupChannelListQuery.Order) {
        Logger.d(">> ChannelSyncManager::requestChangeLogs()")

        // The token source chooses the per-order or shared token by the completion flag; the
        // handler merges results and stores the next token.
        ChangeLogsLoader(GroupChannelChangeLogsParams(null, true, true))
            .loadChangeLogs(
                object : TokenDataSource {
                    // Before completion, or when no timestamp is stored (-1), this starts from the
                    // newest local channel: createdAt for CHRONOLOGICAL, the last message time or
                    // createdAt for LATEST_LAST_MESSAGE, and otherwise firstConnectedAt, with
                    // Long.MAX_VALUE replaced by the current time. With no local channel it
                    // returns firstConnectedAt unchanged. After completion it uses the time saved
                    // by setSyncCompleted.
                    override fun getDefaultTimestamp(): Long {
                        val prefs = LocalCachePrefs.preferences
                        val lastSyncedTs = prefs?.getLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS", -1)
                            ?.let { if (it == -1L) null else it }

                        return if (!isSyncCompleted() || lastSyncedTs == null) {
                            val conn = Connection.firstConnectedAt.get()
                            val latestChannel =
                                DB.getDB().groupChannelDao.getLatestChannel(order)
                            latestChannel?.let {
                                when (order) {
                                    GroupChannelListQuery.Order.CHRONOLOGICAL -> {
                                        it.createdAt
                                    }
                                    GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> {
                                        it.lastMessage?.createdAt ?: it.createdAt
                                    }
                                    else -> {
                                        if (conn == Long.MAX_VALUE) System.currentTimeMillis() else conn
                                    }
                                }.also { ts ->
                                    Logger.d("__ changeLogs default timestamp=$ts")
                                }
                            } ?: let {
                                Logger.d("__ changeLogs default timestamp(firstConnectedAt)=$conn")
                                conn
                            }
                        } else {
                            lastSyncedTs
                        }
                    }

                    override fun getToken(): String {
                        return if (isSyncCompleted()) {
                            LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")
                        } else {
                            LocalCachePrefs.getString(order.toLastChannelChangeLogsSyncTokenKey())
                        }
                    }

                    // Writes an empty string to the same key that getToken reads in the current
                    // mode.
                    override fun invalidateToken() {
                        if (isSyncCompleted()) {
                            LocalCachePrefs.putString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", "")
                        } else {
                            LocalCachePrefs.putString(order.toLastChannelChangeLogsSyncTokenKey(), "")
                        }
                    }
                },
                object : ChannelChangeLogsHandler {
                    // The callback sees the page before the cache is updated; a null token leaves
                    // the stored token as it was.
                    override fun onResult(
                        updatedChannels: List<GroupChannel>,
                        deletedChannelUrls: List<String>,
                        token: String?,
                        hasMore: Boolean
                    ) {
                        Logger.d("++ updatedChannels size=${updatedChannels.size}, deletedChannelUrls size=${deletedChannelUrls.size}, token=$token")
                        channelChangelogsCallback?.onNext(updatedChannels, deletedChannelUrls, hasMore)

                        // An empty page skips the prefs write.
                        if (updatedChannels.isNotEmpty() || deletedChannelUrls.isNotEmpty()) {
                            updateSyncedChannels(order, updatedChannels, deletedChannelUrls)
                        }

                        if (token != null) {
                            // store to shared pref
                            if (isSyncCompleted()) {
                                LocalCachePrefs.putString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", token)
                            } else {
                                LocalCachePrefs.putString(order.toLastChannelChangeLogsSyncTokenKey(), token)
                            }
                        }
                    }

                    // Errors are only forwarded, and no token or cache is changed.
                    override fun onError(e: SendBirdException) {
                        channelChangelogsCallback?.onError(e)
                    }
                }
            )
    }

    /**
     * Only memory is cleared, and prefs are kept; shutdownNow interrupts running sync tasks. After
     * this, an order needs startSync again before its URLs are recorded.
     */
    @Synchronized
    fun dispose() {
        Logger.d(">> ChannelSyncManager::dispose()")
        pendingQueries.clear()
        syncedChannelUrls.clear()
        for (syncExecutor in syncExecutors) {
            syncExecutor.shutdownNow()
        }
        syncExecutors.clear()
        syncingOrders.clear()
    }
}
