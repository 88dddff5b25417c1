package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card
import com.priridex.video.Media3Item

/**
 * The card must be a Card.MediaContent with a non-empty videosList. Otherwise this throws
 * ClassCastException or IndexOutOfBoundsException.
 */
internal class ProcedureVideoClick(
    private val activity: ProviderProfileActivityV2,
    private val card: Card,
) : (Media3Item?) -> Unit {
    override fun invoke(item: Media3Item?) {
        activity.trackProfileEvent(
            sectionName = "Procedure section",
            impressionId = null,
            assetId = item?.contentId,
            interactionType = "Video",
            searchQueryType = activity.providerProfileViewModel.providerProfileQuery?.searchQueryType,
            searchQueryValue = activity.providerProfileViewModel.providerProfileQuery?.searchQueryValue,
        )
        // A null item passes a null contentId here.
        activity.openVideoPage(item?.contentId, "PROCEDURE")
        // assetId always comes from the first video, whichever item was tapped.
        activity.trackDoctorProfileInteraction(
            sectionName = "Procedure section",
            component = (card as Card.MediaContent).component,
            impressionId = null,
            assetId = card.videosList[0].mediaReferenceId,
            interactionType = "Video",
            searchQueryType = activity.providerProfileViewModel.providerProfileQuery?.searchQueryType,
            searchQueryValue = activity.providerProfileViewModel.providerProfileQuery?.searchQueryValue,
            pelData = (card as Card.MediaContent).pel_data,
        )
    }
}
