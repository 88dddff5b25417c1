/*
 * Collects statistics as JSON, keeps them in memory and persists them through StatPrefs, and
 * uploads them in batches. While state is PENDING, stats go to pendingStats. Switching to ENABLED
 * moves them into cachedStats. DISABLED drops everything. Uploads start when cacheStat reaches a
 * count threshold or when onConnected finds the last upload old enough. The isFlushing flag allows
 * only one upload at a time. After a successful upload the sent entries are removed from memory
 * and from storage.
 */
package com.sendbird.android

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.sendbird.android.internal.stat.BaseStat
import com.sendbird.android.internal.stat.StatPrefs
import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.utils.parseAsJsonObject
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.schedule

/**
 * minStatCount sets when uploads are triggered from cacheStat, minInterval is the minimum age of
 * the last upload for onConnected, maxStatCountPerRequest caps one batch and lowerThreshold is the
 * smallest cache worth sending.
 */
internal class StatCollector(
    context: Context,
    private val minStatCount: Int = 100,
    private val minInterval: Long = TimeUnit.HOURS.toMillis(3),
    private val maxStatCountPerRequest: Int = 1000,
    private val lowerThreshold: Int = 10
) {
    @VisibleForTesting
    internal val prefs = StatPrefs(context)
    private val cachedStats = ArrayList<JsonObject>()
    @VisibleForTesting
    internal val pendingStats = ArrayList<JsonObject>()
    private val timer = Timer()
    private val isFlushing = AtomicBoolean(false)

    enum class State { PENDING, ENABLED, DISABLED }

    /**
     * The setter acts on every assignment, even to the same value, so setting ENABLED twice reruns
     * the move from pending to cache.
     */
    internal var state = State.PENDING
        set(value) {
            field = value
            when (value) {
                State.PENDING -> {
                    // no-op
                }
                State.ENABLED -> {
                    val list = synchronized(pendingStats) {
                        pendingStats.toMutableList().also { pendingStats.clear() }
                    }
                    // Pending stats are already persisted, so storage is reset to the cache before
                    // cacheStat persists them again.
                    prefs.clearStats()
                    prefs.putStats(synchronized(cachedStats) { cachedStats.toList() })
                    list.forEach { cacheStat(it) }
                }
                State.DISABLED -> clearAll()
            }
        }

    /**
     * Stats persisted by an earlier run are loaded as pending, because the state is not yet known.
     */
    init {
        val list = prefs.stats.mapNotNull { parseAsJsonObject(it) }
        pendingStats.addAll(list)
    }

    private fun cacheStat(json: JsonObject) {
        synchronized(cachedStats) {
            cachedStats += json
        }
        prefs.putStat(json)
        // The early return skips uploads below minStatCount. With the default 100, a size of 100
        // triggers a send, sizes 101 to 119 do not, and 120, 140 and so on do.
        val size = cachedStats.size.also { if (it < minStatCount) return }
        if (size == minStatCount || size % 20 == 0) {
            sendStats()
        }
    }

    internal fun append(stat: BaseStat) {
        Logger.d("append(stat: $stat) state: $state")
        when (state) {
            State.PENDING -> {
                val json = stat.toJson()
                synchronized(pendingStats) {
                    pendingStats.add(json)
                }
                prefs.putStat(json)
            }
            State.ENABLED -> cacheStat(json = stat.toJson())
            State.DISABLED -> {
                // no-op
            }
        }
    }

    @Synchronized
    private fun sendStats(delay: Long = 0L) {
        Logger.d("sendStats() state: $state, count: ${cachedStats.size}, isFlushing: ${isFlushing.get()}")
        if (isFlushing.get()) return
        // Uploads run only while ENABLED and when at least lowerThreshold stats are cached.
        if (state != State.ENABLED || cachedStats.size < lowerThreshold) return

        isFlushing.set(true)
        val runnable: () -> Unit = {
            val data = synchronized(cachedStats) {
                (if (cachedStats.size > maxStatCountPerRequest) {
                    cachedStats.subList(0, maxStatCountPerRequest)
                } else {
                    cachedStats
                }).toList()
            }

            APITaskQueue.addTask(object : JobResultTask<JsonElement>() {
                public override fun call() = APIClient.getInstance().request(
                    API.SDK_STATISTICS.url(true),
                    JsonObject().apply {
                        addProperty("device_id", prefs.deviceId)
                        add("log_entries", JsonArray().apply { data.forEach { add(it) } })
                    }
                )

                override fun onResultForUiThread(result: JsonElement?, e: SendBirdException?) {
                    if (e == null) {
                        val list = try {
                            synchronized(cachedStats) {
                                // Stats appended during the request sit after the sent prefix, so
                                // only the entries from data.size onward are kept.
                                cachedStats.subList(data.size, cachedStats.size).toList()
                            }
                        } catch (e: Exception) {
                            ArrayList()
                        }
                        synchronized(cachedStats) {
                            cachedStats.clear()
                            cachedStats += list
                        }
                        prefs.updateLastSentAt()
                        // Storage is rewritten to hold exactly the unsent remainder.
                        prefs.clearStats()
                        prefs.putStats(list)
                    }
                    // The flag is cleared on failure as well, so a later trigger can retry; failed
                    // stats stay cached.
                    isFlushing.set(false)
                }
            })
        }

        if (delay <= 0L) {
            runnable()
        } else {
            // A delayed send runs on the Timer thread, while sendStats itself holds this object's
            // lock only while scheduling.
            timer.schedule(delay) { runnable() }
        }
    }

    @VisibleForTesting
    internal fun clearAll() {
        synchronized(cachedStats) { cachedStats.clear() }
        synchronized(pendingStats) { pendingStats.clear() }
        prefs.clearAll()
    }

    internal fun onConnected() {
        if (state != State.ENABLED) return
        val since = prefs.lastSentAt
        val elapsed = System.currentTimeMillis() - since
        // With the default of 3 hours, an upload last done 4 hours ago qualifies, but one done 2
        // hours ago does not.
        if (elapsed > minInterval) {
            // random delay of up to 3 minutes, in milliseconds
            val random = (0L..TimeUnit.MINUTES.toSeconds(3)).random() * 1000
            sendStats(random)
        }
    }
}
