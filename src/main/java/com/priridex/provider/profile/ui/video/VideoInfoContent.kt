/*
 * Shows the info card for the item that is playing now, reading it from the shared view model
 * state.
 */
package com.priridex.provider.profile.ui.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.priridex.provider.profile.ui.video.components.VideoInfoCard

internal class VideoInfoContent(
    private val modifier: Modifier,
    private val state: State<VideoPlayerViewModel.State>
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Because state.value is read during composition, the card recomposes whenever the playing
        // item changes, and the item may be null.
        VideoInfoCard(
            modifier = modifier,
            item = state.value.currentPLayingItem
        )
    }
}
