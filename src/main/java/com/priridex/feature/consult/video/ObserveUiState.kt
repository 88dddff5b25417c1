/*
 * Renders each emitted UI state onto the activity's view binding, turning boolean flags into
 * VISIBLE or GONE and mute flags into on or off icons. Every emission rewrites all the views it
 * covers, so the latest state alone decides them and nothing from an earlier state lingers.
 */
package com.priridex.feature.consult.video

import android.view.View
import com.priridex.feature.videoconsult.R

internal suspend fun VideoConsultActivity.observeUiState() {
    viewModel.uiState.collect { state ->
        binding.loader.visibility = if (state.loading) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The flag is negated, so a muted microphone (localAudioMuted true) shows ic_audio_off.
        binding.videoControls.muteAudioIb.setImageResource(
            if (!state.localAudioMuted) {
                R.drawable.ic_audio_on
            } else {
                R.drawable.ic_audio_off
            }
        )

        binding.videoControls.closeVideoIb.setImageResource(
            if (!state.localVideoMuted) {
                R.drawable.ic_video_on
            } else {
                R.drawable.ic_video_off
            }
        )

        binding.callDetails.root.visibility = if (state.callInfoVisibility) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.controlsReceiving.root.visibility = if (state.incomingCallScreenVisibility) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The connected controls and the chat button both read localControlVisibility, so they are
        // always shown or hidden together.
        binding.controlsConnected.visibility =
            if (state.localControlVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.goToChat.visibility =
            if (state.localControlVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.prescriptionNotification.root.visibility =
            if (state.showPrescriptionNotification) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.reconnectingLayout.visibility = if (state.reconnectingVisibility) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // This placeholder follows localVideoMuted, while the local video view below follows
        // localVideoViewVisibility, so both can be visible at once.
        binding.localVideoMuted.visibility = if (state.localVideoMuted) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.remoteVideoMuted.visibility = if (state.remoteVideoMuted) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.callDetails.priridexCallInfoTv.text = state.callerName

        binding.localVideoView.visibility =
            if (!state.localVideoViewVisibility) View.GONE else View.VISIBLE
    }
}
