/*
 * Wraps a call-to-action tap as a no-argument callback that passes the captured CTA info to the
 * fragment's handleCta.
 */
package com.priridex.provider.profile.ui.video

import com.priridex.provider.profile.data.model.MediaContent

internal class CtaClickHandler(
    private val fragment: VideoPlayerFragment,
    private val ctaInfo: MediaContent.CtaInfo?
) : () -> Unit {

    override fun invoke() {
        fragment.handleCta(ctaInfo)
    }
}
