package com.priridex.provider.profile.ui.video

import com.priridex.provider.profile.data.model.MediaContent

/**
 * Action that hands [ctaInfo] to the fragment's CTA handling.
 */
internal class VideoPlayerCtaAction(
    private val fragment: VideoPlayerFragment,
    private val ctaInfo: MediaContent.CtaInfo,
) : () -> Unit {
    /**
     * Holds its CTA, so callers get a no-argument callback.
     */
    override fun invoke() {
        fragment.handleCta(ctaInfo)
    }
}
