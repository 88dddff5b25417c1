/*
 * Composes the header slot of the lazy list, where the doctor and CTA footer animates in while the
 * state has a current playing item and animates out when it becomes null.
 */
package com.priridex.provider.profile.ui.video

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class StickyHeaderContent(
    private val state: State<VideoPlayerViewModel.State>,
    private val fragment: VideoPlayerFragment,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AnimatedVisibility(
            visible = state.value.currentPLayingItem != null,
        ) {
            // Here this is the AnimatedVisibilityScope, which FooterDoctorWithCtaContent takes as
            // its argument.
            FooterDoctorWithCtaContent(fragment, modifier, state)(this)
        }
    }
}
