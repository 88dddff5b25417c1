package com.priridex.provider.profile.ui.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.priridex.provider.profile.ui.video.components.FooterDoctorWithCta

class FooterDoctorWithCtaContent(
    private val fragment: VideoPlayerFragment,
    private val modifier: Modifier,
    private val state: State<VideoPlayerViewModel.State>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Nothing is composed while currentPLayingItem is null, such as during the exit animation.
        // The CTA info comes from a lookup by that item's contentId and is null when none is
        // stored.
        val playingItem = state.value.currentPLayingItem ?: return
        FooterDoctorWithCta(
            modifier = modifier,
            media3Item = playingItem,
            ctaInfo = state.value.videoCtaInfo[state.value.currentPLayingItem?.contentId],
            // Spotlight players show the CTA text, others the CTA title
            ctaText = if (fragment.viewModel.isReachSpotlightPlayer)
                state.value.videoCtaInfo[state.value.currentPLayingItem?.contentId]?.text
            else state.value.videoCtaInfo[state.value.currentPLayingItem?.contentId]?.title,
            onCtaClick = CtaClickHandler(fragment,state.value.videoCtaInfo[state.value.currentPLayingItem?.contentId])
        )
    }
}
