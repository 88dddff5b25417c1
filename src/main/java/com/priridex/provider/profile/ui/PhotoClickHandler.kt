/*
 * Logs a "Clinic Photos" interaction, then opens the photo gallery at the tapped index.
 */
package com.priridex.provider.profile.ui

class PhotoClickHandler(private val activity: ProviderProfileActivityV1) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.trackExcellenceScoreInteraction("Clinic Photos", null)
        // Indices below 3 pass "Clinic Image". An index of 3 or above, such as 5, passes "Clinic
        // Image View More".
        activity.showPhotoGallery(
            it,
            if (it < 3) {
                "Clinic Image"
            } else {
                "Clinic Image View More"
            }
        )
    }
}
