package com.priridex.provider.profile.ui.composables

// Page count of the video slots pager.
internal class VideoSlotsPagerStateLambda : () -> Int {

    override fun invoke(): Int {
        // Always reports two pages, whatever slot data exists.
        return 2
    }

    companion object {
        @JvmField
        val INSTANCE = VideoSlotsPagerStateLambda()
    }
}
