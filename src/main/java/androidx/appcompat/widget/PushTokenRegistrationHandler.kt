package androidx.appcompat.widget

import com.priridex.fabric.core.utils.LogUtils
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException

/**
 * Result of registering the chat push token from Chats: a failure is logged, as Chats.logout logs one of
 * unregistering.
 */
class PushTokenRegistrationHandler : SendBird.RegisterPushTokenWithStatusHandler {
    override fun onRegistered(status: SendBird.PushTokenRegistrationStatus?, e: SendBirdException?) {
        if (e != null) {
            LogUtils.logException(e)
        }
    }
}
