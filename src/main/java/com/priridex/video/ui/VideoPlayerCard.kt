/*
 * Embeds a media player view in a Compose card and keeps it in step with a view model. The
 * inflated layout binding is stored in state. Once a binding exists, a single MediaPlayer is built
 * whose callbacks (fullscreen toggle, item change, playlist end, viewport resize) become view
 * model events. Later effects push the other way: network status, playlist and current index from
 * `state`, fullscreen-exit signals and resize flags all go into the player. The player observes
 * the lifecycle and is unregistered and released on disposal. A footer is overlaid at the bottom
 * in fullscreen.
 */
package com.priridex.video.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.core.model.toPelEvent
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.video.MediaPlayer
import com.priridex.video.MediaPlayerBuilder
import com.priridex.video.databinding.LayoutPlayerBinding
import com.priridex.video.model.Controls
import com.priridex.video.model.toExoPlayerMediaItem
import com.priridex.video.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
fun VideoPlayerCard(
    modifier: Modifier,
    context: Context,
    state: VideoPlayerViewModel.State,
    controls: Controls?,
    isPlayerResizable: Boolean = false,
    footerOnFullscreen: @Composable () -> Unit,
    trackingData: JsonBuilder,
    viewModel: VideoPlayerViewModel
) {
    val lifecycleOwner = (LocalLifecycleOwner.current)
    var player by remember { mutableStateOf<MediaPlayer?>(null) }
    val shouldResizeVideoPlayer by viewModel.shouldResizeVideoPlayer.collectAsState()
    var binding by remember { mutableStateOf<LayoutPlayerBinding?>(null) }

    // Keyed on the binding instance. The first non-null binding builds the player. Any later new
    // binding is handed to the existing player, so it is not rebuilt.
    LaunchedEffect(binding) {
        if (binding != null && player == null) {
            player = MediaPlayerBuilder(context)
                .setBinding(binding!!).also {
                    // Sets the resize flag on the builder returned by setBinding, before the
                    // callbacks are attached.
                    it.viewportResizable = isPlayerResizable
                }
                .setFullScreenToggleLambda {
                    viewModel.setEvent(
                        VideoPlayerViewModel.Event.FullScreenToggle(it)
                    )
                }
                .setMediaItemChangeLambda {
                    // A null media item is ignored, so no Play event is sent for it.
                    if (it != null) {
                        viewModel.setEvent(
                            VideoPlayerViewModel.Event.Play(
                                it
                            )
                        )
                    }
                }.setPlaylistEndLambda {
                    viewModel.setEvent(
                        VideoPlayerViewModel.Event.Close(
                            true
                        )
                    )
                }.setControls(controls)
                .setViewportResizeResetLambda {
                    viewModel.setEvent(VideoPlayerViewModel.Event.VideoViewportResizeReset)
                }
                .setViewportResizeLambda {
                    viewModel.setEvent(VideoPlayerViewModel.Event.VideoViewportResize)
                }
                .setTrackingData(trackingData)
                .setTrackOnPlayEvent(viewModel.onPlayTrackingEvent?.toPelEvent())
                .build()

            // Uses the `state` captured when this effect started, so the fullscreen icon matches
            // the state at build time.
            if (state.isFullScreen) {
                player!!.setIconToExpanded()
            }
            // Registers the player for lifecycle callbacks. The dispose block below removes it
            // again.
            lifecycleOwner.lifecycle.addObserver(player!!)
            player?.addItemsToThePlayList(state.playlist.toExoPlayerMediaItem())
            player?.play(state.currentPlayingItemIndex)
        } else if (player != null && binding != null) {
            player!!.setBinding(binding!!)
        }
    }

    // Keyed on the lifecycle owner. The cleanup runs when the composable leaves or the owner
    // changes, and it does nothing if no player was built.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            player?.let { lifecycleOwner.lifecycle.removeObserver(it) }
            player?.releasePlayer()
        }
    }

    // Collects for the whole life of the composable. collectLatest cancels handling of an older
    // signal when a newer one arrives. Signals are dropped while the player is still null.
    LaunchedEffect(Unit) {
        viewModel.exitFullScreenSignal.collectLatest {
            player?.exitFullScreen()
        }
    }

    // Runs for every new state object. On first composition the player is usually still null, so
    // the build effect above does the initial load.
    LaunchedEffect(state) {
        player?.isNetConnected(state.isNetConnected)
        player?.addItemsToThePlayList(state.playlist.toExoPlayerMediaItem())
        player?.play(state.currentPlayingItemIndex)
    }

    // The flag is compared with true and false explicitly, so a null value leaves the viewport
    // unchanged.
    LaunchedEffect(shouldResizeVideoPlayer) {
        if (shouldResizeVideoPlayer == true)
            player?.resizeViewport()
        else if (shouldResizeVideoPlayer == false)
            player?.resetViewportResize()
    }

    Box(
        modifier = modifier
            .background(Color.Black)
            .testId("video_player")
    ) {
        Box(
            modifier = modifier
        ) {
            // update runs after inflation and on recomposition. Storing the binding here is what
            // triggers the effect keyed on binding.
            AndroidViewBinding(
                factory = LayoutPlayerBinding::inflate,
                modifier = modifier.align(
                    if (state.isFullScreen) Alignment.Center
                    else Alignment.TopCenter
                ), update = {
                    binding = this
                }
            )
        }

        // The footer is shown only in fullscreen, and never for the spotlight player.
        if (state.isFullScreen && !viewModel.isReachSpotlightPlayer) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            ) {
                footerOnFullscreen()
            }
        }
    }
}
