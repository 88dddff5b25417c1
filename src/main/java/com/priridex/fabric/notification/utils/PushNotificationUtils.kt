/*
 * Routes incoming push messages into background tasks and checks OneSignal-style payloads. The
 * Bundle overload copies the extras into a fresh Intent and hands off to the Intent overload. That
 * overload always queues a processing task and queues a second acknowledgement task when a request
 * id is present. The OneSignal helpers walk a nested JSON path stored under the "custom" key.
 */
package com.priridex.fabric.notification.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager
import com.priridex.fabric.core.utils.LogUtils

object PushNotificationUtils {

    @JvmField
    val KEY_DATA = "data"

    @JvmField
    val KEY_SENT_AT = "sent_at"

    @JvmField
    val KEY_REQUEST_ID = "request_id"

    @JvmStatic
    fun handleFcmNotification(context: Context, bundle: Bundle?) {
        // A null bundle is dropped silently, and no task is started.
        if (bundle != null) {
            val intent = Intent()
            intent.putExtras(bundle)
            handleFcmNotification(context, intent)
        }
    }

    fun getOneSignalPayload(data: MutableMap<String, String>): JsonObject {
        // Walks custom, then "a", then "data". A node that is absent or not a JSON object makes
        // the chain throw rather than return null.
        return JsonParser().parse(data["custom"]).asJsonObject["a"].asJsonObject["data"].asJsonObject
    }

    fun hasCorrectOneSignalPayload(data: MutableMap<String, String>): Boolean {
        // The payload is judged valid only by trying to extract it. Any exception is logged and
        // turned into false.
        return try {
            getOneSignalPayload(data)
            true
        } catch (e: Exception) {
            LogUtils.logException(e)
            false
        }
    }

    fun isOneSignalNotification(data: MutableMap<String, String>): Boolean {
        return data.containsKey("custom")
    }

    fun handleFcmNotification(context: Context, intent: Intent) {
        val bundle = Bundle()
        // The processing task gets the whole Intent as one parcelable under "fcmIntent", not the
        // flattened extras.
        bundle.putParcelable("fcmIntent", intent)
        BackgroundTaskManager.startTask(context, "type_notification_handler", "tag_process_fcm_notification", bundle)
        val extras = intent.extras
        // This literal is the same key as KEY_REQUEST_ID. The acknowledgement task receives the
        // raw extras and the application context.
        if (extras != null && extras.containsKey("request_id")) {
            BackgroundTaskManager.startTask(context.applicationContext,
                    "type_notification_handler", "tag_push_notification_received_acknowledge",
                    extras)
        }
    }
}
