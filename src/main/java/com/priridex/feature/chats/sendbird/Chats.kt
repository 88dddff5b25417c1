/*
 * Exposes static wrappers around the SendBird chat SDK. Init configures the client and its
 * timeouts. The remaining calls register the push token, drop or restore the connection, or toggle
 * background detection. Logout unregisters the current user's push token and then disconnects.
 */
package com.priridex.feature.chats.sendbird

import android.content.Context
import androidx.appcompat.widget.PushTokenRegistrationHandler
import androidx.media3.session.DisconnectLogHandler
import com.priridex.fabric.core.utils.LogUtils
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.handlers.InitResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Chats {

    @JvmStatic
    fun init(context: Context) {
        // Init failures are only logged, not rethrown, so callers get no sign that setup failed.
        SendBird.init("YOUR_SENDBIRD_APP_ID", context, false, object : InitResultHandler {
            override fun onInitFailed(e: SendBirdException) {
                LogUtils.logException(e)
            }

            override fun onInitSucceed() {
                LogUtils.logBreadcrumbs("Sendbird onInitSucceed")
            }

            override fun onMigrationStarted() {
                LogUtils.logBreadcrumbs("Sendbird onMigrationStarted")
            }
        })

        // Both timeouts are applied right after init is requested, without waiting for its
        // callback.
        SendBird.Options.setWebSocketResponseTimeout(30)
        SendBird.Options.setConnectionTimeout(30)
    }

    @JvmStatic
    fun registerPushTokenForCurrentUser(token: String) {
        // Runs on the main thread in GlobalScope, so the job isn't tied to any screen and the
        // caller doesn't wait for it.
        GlobalScope.launch(Dispatchers.Main) {
            SendBird.registerPushTokenForCurrentUser(token, false, PushTokenRegistrationHandler())
        }
    }

    fun disconnect() {
        SendBird.disconnect(DisconnectLogHandler())
    }

    @JvmStatic
    fun logout(token: String) {
        // Disconnect starts right after the unregister request, without waiting for its callback.
        SendBird.unregisterPushTokenForCurrentUser(token) { e -> LogUtils.logException(e) }
        disconnect()
    }

    @JvmStatic
    fun reconnect() {
        SendBird.reconnect()
    }

    @JvmStatic
    fun setAutoBackgroundDetection(enabled: Boolean) {
        SendBird.setAutoBackgroundDetection(enabled)
    }
}
