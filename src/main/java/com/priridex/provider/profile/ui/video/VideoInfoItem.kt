/*
 * A lazy list item that shows the video info card with enter and exit animations, visible only
 * while the state holds a current playing item; the card reads that same state.
 */
package com.priridex.provider.profile.ui.video

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class VideoInfoItem(
    private val state: State<VideoPlayerViewModel.State>,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AnimatedVisibility(
            visible = state.value.currentPLayingItem != null,
        ) {
            VideoInfoCardContent(modifier, state)(this)
        }
    }
}
