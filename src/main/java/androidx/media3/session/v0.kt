package androidx.media3.session

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.ui.PlayerView
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.ChatDialogActivity
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment
import com.priridex.fabric.consult.connect.sendbird.VoiceCallPossibleObserver
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.establishment.PracticeProfileFragment
import com.priridex.fabric.misc.FragmentTransitionManager
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.video.MediaPlayer
import com.priridex.video.analytics.VideoPlayerTracking
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Adapter for many callback interfaces: each override casts target to the type its interface
 * expects, so a mismatched target throws ClassCastException.
 */
class v0(val target: Any?): ListenerSet.Event<Any?>, g4.f, Consumer<Any?>, Toolbar.OnMenuItemClickListener, FragmentTransitionManager.ScrollCallback, PlayerView.FullscreenButtonClickListener {

    override fun invoke(listener: Any?) {
        listener as Player.Listener
        listener.onDeviceInfoChanged((target as PlayerInfo).q)
    }

    override fun b(controller: MediaSession.ControllerInfo) {
        (this.target as g4).g.s.pause()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        with(target as SendbirdMessageFragment) {
            // item!! throws if the toolbar passes a null item.
            val itemId = item!!.itemId
            if (itemId == R.id.action_call) {
                trackEvent("Audio Call", "Interacted")
                // The server check runs only when audio calls are allowed and a transaction id
                // exists. A missing id does nothing, and disallowed audio shows a snackbar.
                if (metaData?.isAudioCallAvailable == true) {
                    val transactionId = metaData?.transactionId
                    if (transactionId != null) {
                        val observable = mConsultRepository.getIsVoiceCallPossible(
                            ConsultUtils.getProfileToken(PreferenceUtils(activity)),
                            transactionId
                        )
                        // The request runs on the io scheduler, and the observer is called on the
                        // main thread so it can update the UI.
                        observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                VoiceCallPossibleObserver(this)
                            )
                    }
                } else {
                    // -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.consult_voice_call_failure, -1).show()
                }
                // Call, video and support clicks return true. Every delete path and any other item
                // returns false.
                return true
            } else {
                if (itemId == R.id.action_video_call) {
                    trackEvent("Video Call", "Interacted")
                    startVideoCall()
                    return true
                } else {
                    if (itemId == R.id.action_support) {
                        openSupport()
                        return true
                    } else {
                        if (itemId == R.id.delete_consultation) {
                            trackEvent("Cancel consultation", "Interacted")
                            val deleteConsultation = metaData?.deleteConsultation
                            var errorMsg: String
                            if (deleteConsultation == true) {
                                // Active or queued consultations are not cancelled. A queued one
                                // gets its own message.
                                if (metaData?.isActive == true || metaData?.isQueuedChat == true) {
                                    val queuedChat = metaData?.isQueuedChat
                                    errorMsg = if (queuedChat == true) {
                                        getString(R.string.queued_consultation_delete_error)
                                    } else {
                                        getString(R.string.consultation_delete_error)
                                    }
                                    showError(errorMsg)
                                    return false
                                } else {
                                    val cancelConsultationBundle = Bundle()
                                    cancelConsultationBundle.putInt("bundle_feedback_dialog_type", 11)
                                    cancelConsultationBundle.putParcelable("chat_object", getChatObject())
                                    // The dialog opens as not dismissable, and its result comes
                                    // back under request code 1230.
                                    cancelConsultationBundle.putBoolean("dismissable", false)
                                    ChatDialogActivity.startActivityForResults(getActivity(), cancelConsultationBundle, 1230)
                                    return false
                                }
                            } else {
                                val errorMsg = getString(R.string.consultation_delete_error)
                                showError(errorMsg)
                                return false
                            }
                        } else {
                            return false
                        }
                    }
                }
            }
        }
    }

    override fun scrollTo(page: Int, verticalOffset: Boolean) {
        with(target as PracticeProfileFragment) {
            scrollToPage(page)
        }
    }

    override fun accept(value: Any?) {
        with((target as p5)) {
            value as t5
            val player = c.get()
            // Plays only when c yields a player and both checks on it hold. A null player does
            // nothing.
            if (player != null && !player.j() && player.n()) {
                value.play()
            }
        }
    }

    override fun onFullscreenButtonClick(isFullScreen: Boolean) {
        with(target as MediaPlayer) {
            // While iconExpanded is set, the click is neither tracked nor forwarded. The flag is
            // always cleared afterwards, so only one click is swallowed.
            if (!iconExpanded) {
                trackingData?.let { data ->
                    data.put("Full Screen Enabled", isFullScreen.toString())
                    currentMediaItem?.let {
                        data.put("Content ID", it.mediaId)
                    }
                    data.put("action", "fullscreen")
                    data.put("auto_play", startAutoPlay)
                    // Any nonzero position is divided by 1000 with truncation, e.g. 4500 gives 4.
                    // Zero stays 0.
                    val duration = player?.currentPosition?.let { if (it.toInt() == 0) it.toInt() else it.toInt() / 1000 }
                    data.put("duration", duration)
                    VideoPlayerTracking.trackVideoPlayerInteracted(data)
                }
                trackOnInteractEvent?.let {
                    VideoPlayerTracking.track(it)
                }
                fullScreenToggle?.invoke(isFullScreen)
                // The viewport is reset only when entering full screen, after the toggle callback
                // has run.
                if (isFullScreen) resetViewportResize()
            }
            iconExpanded = false
        }
    }

}
