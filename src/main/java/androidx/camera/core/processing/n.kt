package androidx.camera.core.processing

import android.webkit.PermissionRequest
import androidx.compose.material.ripple.RippleHostView
import `in`.dortarix.hypersdk.analytics.LogPusher
import java.util.Queue

/**
 * Runnable that performs one of several deferred actions on [c], chosen by [b].
 *
 * @param target  object the action works on.
 * @param kind    which action to run.
 */
class n(target: Any, kind: Int) : Runnable {
    @JvmField val b: Int = kind
    @JvmField val c: Any = target

    override fun run() {
        when (b) {
            0 -> (c as SettableSurface).decrementUseCount()
            1 -> RippleHostView.a(c as RippleHostView)
            2 -> with(c as PermissionRequest) { this.grant(this.resources) }
            else -> LogPusher.g(c as Queue<Array<out Any>>)
        }
    }
}
