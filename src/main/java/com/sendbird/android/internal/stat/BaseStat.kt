/*
 * Base for the stat records, holding a type and a creation timestamp and serializing them as
 * stat_type and ts, which subclasses extend.
 */
package com.sendbird.android.internal.stat

import com.sendbird.android.shadow.com.google.gson.JsonObject

@Suppress("UNUSED")
internal open class BaseStat(
    internal val type: StatType,
    internal val ts: Long = System.currentTimeMillis()
) {
    open fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("stat_type", type.value)
            addProperty("ts", ts)
        }
    }
}
