/*
 * Handles a procedure video tap: opens the video page, then tracks a Procedure section event.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card
import com.priridex.video.Media3Item

internal class ProcedureVideoClick(
    private val activity: ProviderProfileActivityV2,
    private val card: Card,
) : (Media3Item?) -> Unit {
    override fun invoke(item: Media3Item?) {
        // A null item passes a null content id through.
        activity.openVideoPage(item?.contentId, "PROCEDURE")
        activity.trackProfileEvent("Procedure section", (card as Card.MediaContent).component)
    }
}
