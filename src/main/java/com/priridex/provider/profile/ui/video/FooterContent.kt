/*
 * Draws the footer for the item that is playing now. It looks up that item's CTA info by content
 * id and picks the label from the view model's spotlight flag. Taps are routed back to the
 * fragment through CtaClickHandler.
 */
package com.priridex.provider.profile.ui.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.priridex.provider.profile.ui.video.components.FooterDoctorWithCta

internal class FooterContent(
    private val fragment: VideoPlayerFragment,
    private val modifier: Modifier,
    private val state: State<VideoPlayerViewModel.State>
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val idx = state.value.currentPLayingItem?.contentId
        // When no entry matches the content id, ctaInfo is null, so the label is null as well.
        val ctaInfo = state.value.videoCtaInfo[idx]

        FooterDoctorWithCta(
            modifier = modifier,
            media3Item = state.value.currentPLayingItem!!,
            ctaInfo = ctaInfo,
            ctaText = if (fragment.viewModel.isReachSpotlightPlayer) ctaInfo?.text else ctaInfo?.title,
            onCtaClick = CtaClickHandler(fragment, ctaInfo)
        )
    }
}
