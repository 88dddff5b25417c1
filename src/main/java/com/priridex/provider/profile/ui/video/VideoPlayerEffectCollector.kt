package com.priridex.provider.profile.ui.video

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [VideoPlayerViewModel.Effects] and dispatches side effects such as
 * navigating back, notifying the caller that the play-list has finished, or
 * exiting fullscreen mode.
 */
internal class VideoPlayerEffectCollector(
    private val fragment: VideoPlayerFragment,
) {
    suspend fun collect() {
        // collectLatest cancels handling of an earlier effect once a newer one arrives.
        fragment.viewModel.effect.collectLatest { effects ->
            when (effects) {
                VideoPlayerViewModel.Effects.CloseVideoPlayer -> fragment.parentFragmentManager.popBackStack()

                VideoPlayerViewModel.Effects.PlaylistFinished -> {
                    // Set before popping; listeners on this request key read the true flag.
                    fragment.setFragmentResult(
                        "playlist_finished_request",
                        Bundle().apply { putBoolean("playlist_finished", true) },
                    )
                    fragment.parentFragmentManager.popBackStack()
                }

                VideoPlayerViewModel.Effects.ExitFullScreen -> fragment.videoPlayerDelegate.exitFullScreen()
            }
        }
    }
}
