package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

class PhotoClickHandler(
    private val activity: ProviderProfileActivityV2,
    private val card: Card
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.trackExcellenceScoreInteraction("Clinic Photos", null)
        // Index 0–2 opens the gallery at that photo as "Clinic Image"; any higher index opens at
        // photo 0 with the view-more label.
        val startingIndex = if (index < 3) index else 0
        val screenLevelItem = if (index < 3) "Clinic Image" else "Clinic Image View More"
        activity.showPhotoGallery(
            (card as Card.ExcellenceRating).photoList,
            screenLevelItem,
            null,
            startingIndex
        )
    }
}
