/*
 * Reacts to nudge details in the chat: a flagged nudge with a type is stored on the fragment and
 * tracked as a viewed popup from the sendbird source, and then its type picks the screen to show.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.NudgeDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

class NudgeFlowCollector(val fragment: SendbirdMessageFragment) : FlowCollector<NudgeDetailsResponse> {

    override suspend fun emit(value: NudgeDetailsResponse) {
        // A null showNudge counts as false, so nothing is stored or tracked.
        if (value.showNudge == true && value.getNudgeType() != null) {
            fragment.nudgeDetailsResponse = value
            ConsultPelManager.trackPopupViewed(fragment.requireActivity(), value.getNudgeType(), null, "sendbird")

            // Types other than the two below are still stored and tracked but leave the view
            // unchanged.
            when (value.getNudgeType()) {
                "video_screen_nudge" -> {
                    // The selfie screen needs both camera and audio permission; if either is
                    // missing, the default view is shown instead.
                    if (PermissionUtils.hasPermissionCamera(fragment.requireActivity()) &&
                            PermissionUtils.hasPermissionAudio(fragment.requireActivity())) {
                        fragment.startSelfieScreen(value.getRecommendedNudgePatientName(),
                                value.getRecommendedNudgeTitle(), value.getRecommendedNudgeCtaText())
                    } else {
                        fragment.showDefaultView()
                    }
                }
                "bottom_sheet_nudge" -> fragment.showDefaultView()
            }
        }
    }
}
