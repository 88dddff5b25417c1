/*
 * Shows a square, black-backed video card whose player is built on an inflated view layout and
 * driven by the composition and the host lifecycle. Inflating the layout stores its binding in
 * state. That change starts a keyed effect, which builds the player once, or rebinds it after
 * later inflations, and fills in the overlay image and the more-videos button. Playback position
 * is held in saveable state: it is written on pause and on disposal, then read back when a new
 * player is built. Reset emissions restart the video from zero, and helpers convert dp to pixels
 * and map the card's controls to the player's model.
 */
package com.priridex.provider.profile.ui.composables

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.Coil
import coil.request.ImageRequest
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.utils.pxToDp
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.toExoPlayerMediaItem
import com.priridex.video.MediaPlayer
import com.priridex.video.MediaPlayerBuilder
import com.priridex.video.analytics.VideoPlayerTracking
import com.priridex.video.databinding.LayoutPlayerBinding
import com.priridex.video.model.Controls
import kotlinx.coroutines.flow.SharedFlow

/**
 * Muted, looping video card. Both progress-bar callbacks animate the more-videos container's
 * bottom margin, so the button moves clear of the progress bar while it is shown. The host signals
 * a restart through resetVideoState.
 */
@Composable
fun VideoPlayerCard(
    context: Context,
    card: Card.ProfileVideoPlayer,
    videoInteractionEvent: Event,
    trackingData: JsonBuilder,
    resetVideoState: SharedFlow<Unit>,
    onFirstFrameRendered: () -> Unit,
    onMoreVideoClick: () -> Unit
    ){
    val lifecycleOwner = LocalLifecycleOwner.current
    // Held in state so the binding stored by AndroidViewBinding changes the key of the effect
    // below and restarts it.
    val playerBinding = remember { mutableStateOf<LayoutPlayerBinding?>(null) }
    // Kept across recompositions only; it is released on disposal, while the position in the next
    // line survives recreation.
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    val playbackPosition = rememberSaveable { mutableStateOf<Long>(0) }


    // Keyed on Unit, so it runs once each time the card enters the composition.
    LaunchedEffect(Unit) {
        VideoPlayerTracking.trackVideoPlayerViewed(trackingData)
    }

    LaunchedEffect(Unit) {
        // Suspends for as long as the card is composed; an emission that arrives before the player
        // is built does nothing.
        resetVideoState.collect { mediaPlayer.value?.playFrom(0L) }
    }

    LaunchedEffect(playerBinding.value){
        // A player is built only when none exists yet; any later binding goes to the rebind branch
        // instead.
        if (mediaPlayer.value == null && playerBinding.value != null) {
            MediaPlayerBuilder(context)
                .setBinding(playerBinding.value!!)
                .setControls(card.controls.transformControls())
                .setShouldPlayOnLifecycleResume(false)
                .setOnFirstFrameRendered(onFirstFrameRendered)
                .setOnProgressBarVisible {
                    // adjust the position of the more videos button
                    playerBinding.value?.apply {
                        // The view-binding field is nullable, so the whole adjustment is skipped
                        // when the layout lacks this view.
                        profileLazyColumn?.apply {
                            visibility = View.VISIBLE
                            val layoutParams =
                                layoutParams as? ViewGroup.MarginLayoutParams
                            // If the params are not MarginLayoutParams, the cast yields null and
                            // no animation runs.
                            val animator = layoutParams?.let {
                                ObjectAnimator.ofInt(
                                    it, "bottomMargin",
                                    it.bottomMargin, 60.dp.toPx(context)
                                )
                            }
                            animator?.run {
                                duration = 300
                                addUpdateListener {
                                    layoutParams?.bottomMargin = (it.animatedValue as Int)
                                    // Assigning the params back makes the view lay out again;
                                    // changing the margin field alone would leave the view where
                                    // it was.
                                    this@apply.layoutParams = layoutParams
                                }
                                start()
                            }
                        }
                    }
                }
                .setOnProgressBarGone {
                    // adjust the position of the more videos button
                    playerBinding.value?.apply {
                        profileLazyColumn?.apply {
                            visibility = View.VISIBLE
                            val layoutParams =
                                layoutParams as? ViewGroup.MarginLayoutParams
                            val animator = layoutParams?.let {
                                ObjectAnimator.ofInt(
                                    it, "bottomMargin",
                                    it.bottomMargin, 10.dp.toPx(context)
                                )
                            }
                            animator?.run {
                                duration = 300
                                addUpdateListener {
                                    layoutParams?.bottomMargin = (it.animatedValue as Int)
                                    this@apply.layoutParams = layoutParams
                                }
                                start()
                            }
                        }
                    }
                }
                .setTrackOnInteractEvent(videoInteractionEvent)
                .build()
                .also { player ->
                    lifecycleOwner.lifecycle.addObserver(player)
                    // The order matters: load the item, mute, start, seek to the saved position (0
                    // on a first build), then loop.
                    player.addItemsToThePlayList(listOf(card.toExoPlayerMediaItem()))
                    player.muteAudio()
                    player.play(0)
                    player.playFrom(playbackPosition.value)
                    player.loopCurrentVideo()
                    // Set last, so the player is stored only once it is fully set up; from then on
                    // new bindings take the rebind branch.
                    mediaPlayer.value = player
                }
        } else if (mediaPlayer.value != null && playerBinding.value != null) {
            // Moves the existing player onto the newly inflated views instead of building a second
            // one.
            mediaPlayer.value?.setBinding(playerBinding.value!!)
        }

        // reset the visibility of the player View
        playerBinding.value?.apply {
            // show the top left image
            topLeftImage?.visibility = View.VISIBLE
            topLeftImage?.let {
                val request = ImageRequest.Builder(context)
                    .data(card.tag ?: "")
                    .target(it)
                    .build()
                Coil.imageLoader(context).enqueue(request)
            }
            profileLazyColumn?.visibility = View.VISIBLE
            // The button appears only when the card's cta has a label; otherwise the area is left
            // empty.
            profileLazyColumn?.setContent {
                // Configurations for the more video button
                card.cta?.label?.let {
                    MoreVideosButton(label = it, onMoreVideoClick = onMoreVideoClick)
                }
            }
        }
    }

    // Reads the position on pause, before the state is saved, and again before releasing the
    // player, so that rememberSaveable can restore it at the next build. The order cannot be swapped.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                // Records the position on each pause, so a later rebuild resumes near where
                // playback stopped.
                mediaPlayer.value?.let { playbackPosition.value = it.getCurrentPositionnnn() }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            mediaPlayer.value?.let { lifecycleOwner.lifecycle.removeObserver(it) }
            // With no player built, the saved position falls back to 0.
            playbackPosition.value = mediaPlayer.value?.getCurrentPositionnnn() ?: 0L
            mediaPlayer.value?.releasePlayer()
        }
    }
    FabricDroidTheme {
        // getting the width of the screen according to the current orientation
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The usable screen width in dp, used for both sides so the Box ends up square. For
        // example, 1080 px at density 2.75 gives about 393dp.
        val screenWidthDp = context.pxToDp(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30 and above: window bounds minus the left and right system-bar insets.
                val metrics = windowManager.currentWindowMetrics
                val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                metrics.bounds.width() - insets.left - insets.right
            } else {
                // Older APIs read the default display's width in pixels, with no inset
                // subtraction.
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.widthPixels
            }
        )

        Box(
            modifier = Modifier
                .background(color = Color.Black)
                .size(screenWidthDp.dp),
            contentAlignment = Alignment.Center
        ){
            AndroidViewBinding(LayoutPlayerBinding::inflate) {
                // Runs after inflation and on updates; storing the same binding again leaves the
                // state unchanged, so the keyed effect does not restart.
                playerBinding.value = this
            }
        }
    }
}

/**
 * Returns a fixed sample card payload whose controls and cta sections have the same shape the card
 * reads.
 */
fun getVideoJson(): String {
    return """{
  "component": "profile_video_player",
  "id": "123",
  "url": "https://demo.unified-streaming.com/k8s/features/stable/video/tears-of-steel/tears-of-steel.ism/.m3u8",
  "thumbnail_url": "https://images.example/images/1.jpg",
  "pel_data": {},
  "controls": {
    "reload": true,
    "progress_bar": true,
    "mute": true,
    "expand": false
  },
  "cta": {
    "component": "overlay_button",
    "sub_type": "",
    "label": "6 More Videos",
    "interactions": {
      "on_press": {
        "action": {
          "type": "redirect",
          "data": {
            "relation_id": "568418"
          }
        },
        "pel_event": {
          "doctor_id": 123
        }
      }
    }
  }       
}
"""
}

fun Dp.toPx(context: Context): Int {
    // Multiplies by density and truncates toward zero; for example, 10dp at density 2.75 is 27.5,
    // which becomes 27.
    return (this.value * context.resources.displayMetrics.density).toInt()
}

fun com.priridex.provider.profile.data.model.Controls?.transformControls(): Controls? {
    // Copies the four flags in constructor order. A null receiver gets defaults: reload, progress
    // bar and mute enabled, expand disabled.
    return if (this != null) Controls(this.reload, this.progress_bar, this.mute, this.expand)
    else Controls(true, true, true, false)
}
