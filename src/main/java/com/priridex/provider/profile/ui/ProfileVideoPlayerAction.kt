package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

/**
 * Callback for the profile video player card's CTA.
 * When the CTA carries a relation id, tracks the event and opens the video page.
 */
internal class ProfileVideoPlayerAction(
    private val card: Card,
    private val activity: ProviderProfileActivityV2
) : () -> Unit {
    override fun invoke() {
        // The card must be a ProfileVideoPlayer, or this cast throws.
        val cta = (card as Card.ProfileVideoPlayer).cta
        // The relation id only gates the action and is never passed on.
        if (cta?.interactions?.onPress?.action?.data?.relationId == null) return
        // Empty when metadata is not loaded yet.
        val doctorId = activity.providerProfileViewModel.metadata.value?.doctorId ?: ""
        activity.trackDoctorProfileInteraction(
            "Doctor treatment videos",
            redirectedScreenName = mapOf("doctor_id" to doctorId)
        )
        activity.openVideoPage(null, "INTRODUCTION", "PROCEDURE")
    }
}
