/*
 * A no-argument callback that does nothing; callers share its INSTANCE.
 */
package com.priridex.provider.profile.ui.composables

internal class VideoSlotPreviewLambda6 : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = VideoSlotPreviewLambda6()
    }
}
