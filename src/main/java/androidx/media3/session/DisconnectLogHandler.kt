package androidx.media3.session

import com.priridex.fabric.core.utils.LogUtils
import com.sendbird.android.SendBird

/**
 * Called when Chats has disconnected from the chat server.
 */
class DisconnectLogHandler : SendBird.DisconnectHandler {
    override fun onDisconnected() {
        LogUtils.logBreadcrumbs("Sendbird disconnected")
    }
}
