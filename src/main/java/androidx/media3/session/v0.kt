/*
 * Adapts one stored target to several callback interfaces, each override casting target to the
 * type its callback needs, so a mismatched target fails with ClassCastException. The callbacks
 * relay device info, pause a player, scroll a profile page, conditionally start playback and
 * record fullscreen clicks.
 */
package androidx.media3.session

import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.ui.PlayerView
import com.priridex.fabric.establishment.PracticeProfileFragment
import com.priridex.fabric.misc.FragmentTransitionManager
import com.priridex.video.MediaPlayer
import com.priridex.video.analytics.VideoPlayerTracking

class v0(val target: Any?): ListenerSet.Event<Any?>, g4.f, Consumer<Any?>, FragmentTransitionManager.ScrollCallback, PlayerView.FullscreenButtonClickListener {

    override fun invoke(listener: Any?) {
        listener as Player.Listener
        listener.onDeviceInfoChanged((target as PlayerInfo).q)
    }

    /**
     * The controller argument is ignored, and the pause always goes to g.s of the target.
     */
    override fun b(controller: MediaSession.ControllerInfo) {
        (this.target as g4).g.s.pause()
    }

    /**
     * verticalOffset is unused, and only the page index reaches scrollToPage.
     */
    override fun scrollTo(page: Int, verticalOffset: Boolean) {
        with(target as PracticeProfileFragment) {
            scrollToPage(page)
        }
    }

    override fun accept(value: Any?) {
        with((target as p5)) {
            value as t5
            val player = c.get()
            // Playback starts only when c yields a player for which j() is false and n() is true.
            if (player != null && !player.j() && player.n()) {
                value.play()
            }
        }
    }

    override fun onFullscreenButtonClick(isFullScreen: Boolean) {
        with(target as MediaPlayer) {
            // While iconExpanded is set, this click skips tracking and the toggle; the flag is
            // cleared afterwards either way, so the next click proceeds.
            if (!iconExpanded) {
                trackingData?.let { data ->
                    data.put("Full Screen Enabled", isFullScreen.toString())
                    currentMediaItem?.let {
                        data.put("Content ID", it.mediaId)
                    }
                    data.put("action", "fullscreen")
                    data.put("auto_play", startAutoPlay)
                    // Converts milliseconds to whole seconds, so 12500 becomes 12; zero stays
                    // zero, and a missing player gives null.
                    val duration = player?.currentPosition?.let { if (it.toInt() == 0) it.toInt() else it.toInt() / 1000 }
                    data.put("duration", duration)
                    VideoPlayerTracking.trackVideoPlayerInteracted(data)
                }
                trackOnInteractEvent?.let {
                    VideoPlayerTracking.track(it)
                }
                fullScreenToggle?.invoke(isFullScreen)
                if (isFullScreen) resetViewportResize()
            }
            iconExpanded = false
        }
    }

}
