/*
 * Adapts one captured object c to several callback interfaces, and each override casts c to the
 * type its caller expects. An instance is usable only through the interface that matches what c
 * holds. b matters only in invoke(listener): 2 sends audio-attribute changes from a
 * SimpleBasePlayer state, and any other value sends track changes. The other overrides clamp
 * inputs for an Rgb transfer function, react to a fragment result, and gate toolbar download and
 * share on storage permission.
 */
package androidx.camera.core

import android.os.Bundle
import android.os.RemoteException
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.MediaSession
import androidx.media3.session.o3
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.sendbird.SendbirdGalleryActivity
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.provider.profile.ui.ProviderProfileActivityV2

/** Callback bound to [c]; [b] selects the listener event to deliver. */
class m0(@JvmField val c: Any?, @JvmField val b: Int) : h1.e_2, DoubleFunction, ListenerSet.Event<Any>, o3.c_2,
    Toolbar.OnMenuItemClickListener, FragmentResultListener {

    @Throws(RemoteException::class)
    override fun d(controller: MediaSession.b_2, commandId: Int) {
        // commandId is ignored; only j on the controller is called.
        controller.j()
    }

    override fun invoke(x: Double): Double {
        val rgb = c as Rgb
        // The input is clamped into the range e to f before n is applied; with e 0 and f 1, an
        // input of 1.5 becomes 1.0.
        return rgb.n.invoke(x.coerceIn(rgb.e.toDouble(), rgb.f.toDouble()))
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val activity = c as ProviderProfileActivityV2
        when (requestKey) {
            "request_for_cta_visibility" -> {
                val extras = activity.intent.extras
                // The flag is read before it is reset to false, so the CTA is hidden only on the
                // first result after the intent carried true. Missing extras give null, and
                // nothing is hidden.
                val redirectToAllFeedback = extras?.getBoolean("bundle_redirect_to_all_feedback")
                activity.intent.putExtra("bundle_redirect_to_all_feedback", false)
                if (redirectToAllFeedback == true) {
                    activity.getProviderProfileViewModel().updateProfileCtaVisibility(false)
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = c as SendbirdGalleryActivity
        // pendingMenuAction keeps the id even when the method requests permission and returns
        // false.
        activity.pendingMenuAction = item.itemId
        when (item.itemId) {
            R.id.action_consult_download ->
                if (DeviceUtils.hasQ() || !activity.permissionUtils.isPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    activity.downloadImage()
                    activity.trackPrescriptionInteraction(activity.pendingMenuAction)
                    return true
                } else {
                    activity.permissionUtils.request(1002, "android.permission.WRITE_EXTERNAL_STORAGE", "")
                }
            R.id.action_consult_share ->
                if (DeviceUtils.hasQ() || !activity.permissionUtils.isPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    activity.shareImage()
                    activity.trackPrescriptionInteraction(activity.pendingMenuAction)
                    return true
                } else {
                    activity.permissionUtils.request(1002, "android.permission.WRITE_EXTERNAL_STORAGE", "")
                }
        }
        // Reached for ids other than download and share, and after a permission request.
        return false
    }

    override fun invoke(listener: Any) {
        when (b) {
            2 -> {
                val state = c as SimpleBasePlayer.State
                (listener as Player.Listener).onAudioAttributesChanged(state.audioAttributes)
            }
            else -> {
                val player = c as androidx.media3.exoplayer.u0
                (listener as Player.Listener).onTracksChanged(player.i.tracks)
            }
        }
    }
}
