/*
 * Wraps a single payload object behind six listener and factory interfaces. Every override casts
 * payload to the type it expects and delegates, so an instance only works for the interface that
 * matches its payload. invoke also branches on kind to pick a player event, and the menu handler
 * gates a photo download on storage permission.
 */
package androidx.camera.core

import android.Manifest
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.arch.core.util.Function
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.session.PlayerInfo

import com.priridex.fabric.consult.connect.message.FirebaseGalleryActivity
import com.priridex.fabric.core.utils.DeviceUtils

class ArgListener(val payload: Any, val kind: Int) : ImageAnalysis.Analyzer,
    CancellationSignal.OnCancelListener, ListenerSet.Event<Any>, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    Function<Any, Any>, Toolbar.OnMenuItemClickListener {
    override fun analyze(proxy: ImageProxy) {
        (payload as ImageAnalysis.Analyzer).analyze(proxy)
    }

    override fun onCancel() {
        (payload as SpecialEffectsController.Operation).cancel()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any {
        // The payload must be a Kotlin function from List to List, and an argument that is not a
        // List fails the cast before the call.
        return (payload as Function1<List<*>, List<*>>).invoke(o as List<*>)
    }

    override fun invoke(o: Any) {
        // kind 2 reports new track selection parameters; any other value reports the C field of
        // the PlayerInfo as the max seek-to-previous position.
        when (kind) {
            2 -> {
                (o as Player.Listener).onTrackSelectionParametersChanged(payload as TrackSelectionParameters)
            }
            else -> {
                (o as Player.Listener).onMaxSeekToPreviousPositionChanged((payload as PlayerInfo).C)
            }
        }
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        val factory = (payload as RandomTrackSelection.Factory)
        // Builds a random selection over the definition's group, tracks and type, with the
        // factory's a field as the last constructor argument.
        return RandomTrackSelection(definition.group, definition.tracks, definition.type, factory.a)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = (payload as FirebaseGalleryActivity)
        // Only the download action is handled; for every other item false is returned, so the
        // click counts as not consumed.
        return if (item.itemId == com.priridex.fabric.R.id.action_consult_download) {
            if (DeviceUtils.hasQ() || !activity.permissionUtils.isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.downloadPhoto()
                return true
            }
            // Ask for storage permission before downloading on older Android versions
            activity.permissionUtils.request(
                1002,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ""
            )
            false
        } else {
            false
        }
    }
}
