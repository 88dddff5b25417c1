package com.priridex.feature.consult.video

import android.view.SurfaceView

/**
 * Remote video setup: adds the provided SurfaceView if not already present and
 * binds a click to toggle controls.
 */
private class RemoteVideoSetup(
    private val activity: VideoConsultActivity
) : (SurfaceView) -> Unit {
    /**
     * Unlike the local setup, the first remote surface stays until the container is emptied.
     */
    override fun invoke(surfaceView: SurfaceView) =
        with(activity) {
            // Only add remote view if not already added
            if (binding.remoteVideoViewContainer.childCount >= 1) return@with
            binding.remoteVideoViewContainer.addView(surfaceView)
            // Ignored surfaces never get this listener.
            surfaceView.setOnClickListener(
                ToggleControlsClickListener(this)
            )
        }
}
