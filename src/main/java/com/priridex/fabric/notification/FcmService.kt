/*
 * Receives FCM messages and turns their data into an Intent for
 * PushNotificationUtils.handleFcmNotification. OneSignal messages with a valid payload are rebuilt
 * from that JSON payload. All other messages have their data copied into a Bundle, with extra keys
 * added for sendbird and conversation_id messages. A deeplink containing SurveyForm also opens its
 * activity directly before the notification is handled.
 */
package com.priridex.fabric.notification

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.notification.utils.PushNotificationUtils
import com.priridex.fabric.notification.utils.PushNotificationUtils.getOneSignalPayload
import com.priridex.fabric.notification.utils.PushNotificationUtils.hasCorrectOneSignalPayload
import com.priridex.fabric.notification.utils.PushNotificationUtils.isOneSignalNotification
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class FcmService : Hilt_FcmService() {

    @Inject
    lateinit var internalLinkManager : InternalLinkManager

    @Inject
    lateinit var preferenceUtils: Lazy<PreferenceUtils>

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage?.let {
            val context = applicationContext
            val data = it.data
            // Only a message that passes both OneSignal checks takes this branch; one that fails
            // either check falls through to the generic copy below.
            if (data != null && isOneSignalNotification(data) && hasCorrectOneSignalPayload(data)) {
                try {
                    val payLoadJson = getOneSignalPayload(it.data)
                    val intent = Intent()
                    // If sent_at is missing or can't be read as a string, this throws and the
                    // notification is dropped after logging.
                    intent.putExtra("sent_at", payLoadJson["sent_at"].asString) // Sent at
                    // putExtras overwrites matching keys, so sent_at set above survives only if
                    // the data object has no key with that name.
                    intent.putExtras(payLoadJson.toBundle()) // Other values from json
                    PushNotificationUtils.handleFcmNotification(
                        context,
                        intent
                    )
                } catch (e: Exception) {
                    LogUtils.logException(e)
                }
            } else {
                val bundle = Bundle()
                data?.let {
                    for ((key, value) in it) {
                        // Skip entries with a null key or value
                        if (key != null && value != null) {
                            bundle.putString(key, value)
                        }
                    }
                    // This runs after the copy, so type and message overwrite any keys of the same
                    // name from the data.
                    if (it.containsKey("sendbird")) {
                        bundle.putString("type", "sendbird")
                        // The sendbird value must be JSON whose channel is an object holding a
                        // string channel_url; otherwise parsing or the casts throw, and this
                        // branch has no catch.
                        val sendBirdNotificationContent = JSONObject(data["sendbird"])
                        val channelUrl =
                            (sendBirdNotificationContent.get("channel") as JSONObject).get("channel_url") as String
                        bundle.putString("message", sendBirdNotificationContent.toString())
                    }



                    // Deeplink takes precedence, so a message carrying both deeplink and
                    // conversation_id gets no salesforce type.
                    if (bundle.containsKey("deeplink")) {
                        val deepLink = bundle?.getString("deeplink") ?: ""

                        if (deepLink?.contains("SurveyForm") == true) {
                            val intent = internalLinkManager.getIntentByUrl(deepLink)
                            // NEW_TASK is required to start an activity from the application
                            // context; the notification is still handled below as well.
                            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            if (intent != null) applicationContext.startActivity(intent)
                        }
                    } else if (it.containsKey("conversation_id")) {
                        bundle.putString("type", "salesforce")
                        bundle.putString("conversation_id", remoteMessage.data["conversation_id"])
                        // The body comes from the message's notification part, not its data, and
                        // may be null.
                        bundle.putString("notification_body", remoteMessage.notification?.body)
                    }
                }

                val intent = Intent()
                intent.putExtras(bundle)
                PushNotificationUtils.handleFcmNotification(
                    context,
                    intent
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    companion object {


        /**
         * Converts given Json Object to Bundle
         */
        fun JsonObject.toBundle(): Bundle {
            val bundle = Bundle()
            // Expects a data object at the top level; a missing key or a non-object value throws,
            // and onMessageReceived catches it.
            val data = this["data"].asJsonObject
            if (data != null && data.size() > 0) {
                for (key in data.keySet()) {
                    try {
                        // A value that can't be read as a string, such as an object or JSON null,
                        // throws; it is logged and only that key is skipped.
                        val `val` = data[key].asString
                        bundle.putString(key, `val`)
                    } catch (e: UnsupportedOperationException) {
                        LogUtils.logBreadcrumbs(data.toString())
                        LogUtils.logException(e)
                    }

                }
            }
            return bundle
        }
    }
}
