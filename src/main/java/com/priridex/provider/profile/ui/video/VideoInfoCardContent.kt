/*
 * Draws the video info card for the current playing item, which may be null; reading the state
 * during composition makes a change of item recompose the card.
 */
package com.priridex.provider.profile.ui.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.priridex.provider.profile.ui.video.components.VideoInfoCard

class VideoInfoCardContent(
    private val modifier: Modifier,
    private val state: State<VideoPlayerViewModel.State>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        VideoInfoCard(modifier, state.value.currentPLayingItem)
    }
}
