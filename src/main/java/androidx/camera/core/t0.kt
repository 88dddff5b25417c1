/*
 * Bundles deferred actions in one Runnable, with b choosing the branch and c cast to that branch's
 * target. The branches shut down an executor, notify a session service callback, hide player
 * controls or dismiss a bottom sheet dialog. Others reveal a web view or pass a string to
 * SdkTracker.c.
 */
package androidx.camera.core

import android.view.View
import androidx.media3.session.MediaSessionService
import androidx.media3.session.o3
import androidx.media3.ui.LegacyPlayerControlView
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment
import com.priridex.fabric.consult.ConsultFaqActivity
import `in`.dortarix.hypersdk.core.SdkTracker
import java.util.concurrent.ExecutorService

/** Runs one of several deferred actions on [c], selected by [b]. */
class t0(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {

    override fun run() {
        when (b) {
            0 -> {
                val executor = c as ExecutorService
                // shutdown stops new tasks from being accepted while already queued tasks still
                // run.
                executor.shutdown()
            }
            1 -> {
                val session = c as o3
                val callback = session.q
                // With no q the branch does nothing; otherwise the callback's outer object
                // receives session j with false.
                if (callback != null) {
                    val serviceCallback = callback as MediaSessionService.b_2
                    val mediaSession = session.j
                    serviceCallback.`this$0`.b(mediaSession, false)
                }
            }
            2 -> (c as LegacyPlayerControlView).hide()
            3 -> {
                val fragment = c as WebViewBottomSheetFragment
                val dialog = fragment.dialog
                // A fragment that has no dialog is left unchanged.
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            4 -> {
                val activity = c as ConsultFaqActivity
                // The loader is hidden and the web view shown.
                activity.loaderView.setVisibility(View.GONE)
                activity.webView.setVisibility(View.VISIBLE)
            }
            else -> SdkTracker.c(c as String?)
        }
    }
}
