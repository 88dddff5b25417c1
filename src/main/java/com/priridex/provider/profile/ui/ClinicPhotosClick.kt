/*
 * Opens the clinic photo gallery at the tapped index, choosing one of two labels by that index.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

internal class ClinicPhotosClick(
    private val activity: ProviderProfileActivityV2,
    private val card: Card,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // Below 2, negatives included, gets the plain label; e.g. 2 or 5 gets View More.
        if (i < 2) {
            activity.showPhotoGallery(
                (card as Card.ClinicPhotos).photo_list,
                "Clinic Image",
                card.component,
                i,
            )
        } else {
            activity.showPhotoGallery(
                (card as Card.ClinicPhotos).photo_list,
                "Clinic Image View More",
                card.component,
                i,
            )
        }
    }
}
