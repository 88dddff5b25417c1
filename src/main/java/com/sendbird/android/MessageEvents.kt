/*
 * Holds three message-event flags, built either directly or from a JSON object in which each
 * missing or unreadable flag falls back to true. toJson writes the same three keys that the JSON
 * constructor reads, so a serialized instance parses back to the same flags.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

/**
 * The JvmName annotations expose the getters to Java as shouldSendPushNotification(),
 * shouldUpdateUnreadCount() and shouldUpdateLastMessage().
 */
class MessageEvents(
    @get:JvmName("shouldSendPushNotification") val sendPushNotification: Boolean,
    @get:JvmName("shouldUpdateUnreadCount") val updateUnreadCount: Boolean,
    @get:JvmName("shouldUpdateLastMessage") val updateLastMessage: Boolean
) {
    /**
     * Example: {"update_unread_count": false} gives sendPushNotification true, updateUnreadCount
     * false and updateLastMessage true.
     */
    constructor(obj: JsonObject) : this(
        readFlag(obj, "send_push_notification") ?: true,
        readFlag(obj, "update_unread_count") ?: true,
        readFlag(obj, "update_last_message") ?: true
    )

    internal fun hasChangesInChannel(): Boolean {
        // The push flag is ignored here; only the two flags that change channel state count.
        return updateLastMessage || updateUnreadCount
    }

    internal fun toJson(): JsonObject {
        val obj = JsonObject()
        obj.addProperty("send_push_notification", sendPushNotification)
        obj.addProperty("update_unread_count", updateUnreadCount)
        obj.addProperty("update_last_message", updateLastMessage)
        return obj
    }

    override fun toString(): String {
        return "MessageEvents(" +
            "sendPushNotification=$sendPushNotification, " +
            "updateUnreadCount=$updateUnreadCount, " +
            "updateLastMessage=$updateLastMessage" +
            ")"
    }

    @Suppress("SENSELESS_COMPARISON")
    private companion object {
        // Returns null when the key is missing, JSON null, or cannot be read as a boolean.
        fun readFlag(obj: JsonObject, key: String): Boolean? {
            return if (obj.has(key) != true) {
                null
            } else try {
                // A JSON null value falls to the else branch, while an object or array value fails
                // the cast, which the outer catch logs before returning null.
                when (val value = obj[key]) {
                    is JsonPrimitive -> try {
                        value.asBoolean
                    } catch (e: Exception) {
                        null
                    }
                    is JsonObject, is JsonArray -> value as Boolean
                    else -> null
                }
            } catch (e: Exception) {
                Logger.e(e)
                null
            }
        }
    }
}
