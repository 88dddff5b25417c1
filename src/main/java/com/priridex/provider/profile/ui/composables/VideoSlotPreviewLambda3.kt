/*
 * A stateless no-op callback taking no arguments, reused as INSTANCE.
 */
package com.priridex.provider.profile.ui.composables

internal class VideoSlotPreviewLambda3 : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = VideoSlotPreviewLambda3()
    }
}
