/*
 * Persists stats in a private SharedPreferences file, storing each stat as a JSON string in a
 * string set with a separate running count, along with a generated device id and the time of the
 * last send. putStat and putStats read the current set, add to it, and write the set and the count
 * back in one edit. clearStats empties the set and zeroes the count, while clearAll wipes every
 * key.
 */
package com.sendbird.android.internal.stat

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.sendbird.android.GsonHolder
import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.UUID

internal class StatPrefs(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCE_FILE_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * This also removes the device id, so the next deviceId read generates and stores a new UUID.
     */
    internal fun clearAll() {
        Logger.d("clearAll()")
        preferences.edit().clear().apply()
    }

    internal fun clearStats() {
        Logger.d("clearStats()")
        preferences.edit {
            remove("PREFERENCE_KEY_STATS")
            putInt("PREFERENCE_KEY_STAT_COUNT", 0)
        }
    }

    /**
     * The id is generated on the first read and saved, so later reads return the same id until
     * clearAll runs.
     */
    internal val deviceId: String
        get() {
            return (preferences.getString("PREFERENCE_KEY_DEVICE_ID", null) ?: run {
                UUID.randomUUID().toString().also {
                    preferences.edit().putString("PREFERENCE_KEY_DEVICE_ID", it).apply()
                }
            })
        }

    internal val lastSentAt: Long
        get() = preferences.getLong("PREFERENCE_KEY_LAST_SENT_AT", 0)

    internal val statCount: Int
        get() = preferences.getInt("PREFERENCE_KEY_STAT_COUNT", 0)

    /**
     * This returns a mutable copy because the set returned by getStringSet must not be modified.
     * Callers edit the copy and write it back.
     */
    internal val stats: MutableSet<String>
        get() = preferences.getStringSet("PREFERENCE_KEY_STATS", mutableSetOf())?.toMutableSet() ?: mutableSetOf()

    internal fun putStat(stat: JsonObject) {
        Logger.d("putStat(stat: $stat)")
        // The set keeps only unique strings, so a stat whose JSON matches one already stored does
        // not grow the set, but the count still rises by one.
        val newStats = stats.apply {
            add(GsonHolder.gson.toJson(stat))
        }
        val newStatCount = statCount + 1
        preferences.edit {
            putStringSet("PREFERENCE_KEY_STATS", newStats)
            putInt("PREFERENCE_KEY_STAT_COUNT", newStatCount)
        }
    }

    internal fun putStats(stats: List<JsonObject>) {
        val newStats = this.stats.apply { addAll(stats.map { GsonHolder.gson.toJson(it) }) }
        preferences.edit {
            putStringSet("PREFERENCE_KEY_STATS", newStats)
            // The count grows by the list size. For example, a stored count of 3 plus 2 new stats
            // gives 5.
            putInt("PREFERENCE_KEY_STAT_COUNT", statCount + stats.size)
        }
    }

    /**
     * The value only moves forward: if 1000 is stored, a ts of 900 is ignored and 1000 stays.
     */
    internal fun updateLastSentAt(ts: Long = System.currentTimeMillis()) {
        Logger.d("updateLastSentAt()")
        if (lastSentAt >= ts) return
        preferences.edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", ts).apply()
    }
}
