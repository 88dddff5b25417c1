package com.priridex.feature.consult.video

import android.view.SurfaceView

/**
 * Local video setup: adds the provided SurfaceView into the local video container.
 */
private class LocalVideoSetup(
    private val activity: VideoConsultActivity
) : (SurfaceView) -> Unit {
    override fun invoke(surfaceView: SurfaceView) = with(activity) {
        // Clearing first keeps exactly one local view; a re-sent surface replaces the old one.
        binding.localVideoContainer.removeAllViews()
        binding.localVideoContainer.addView(surfaceView)
    }
}
