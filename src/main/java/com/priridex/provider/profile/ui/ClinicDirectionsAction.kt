/*
 * Click callback that opens directions, passing the timings card's component as the
 * sub-interaction, or an empty string when the component is null.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

internal class ClinicDirectionsAction(
    private val activity: ProviderProfileActivityV2,
    private val card: Card
) : () -> Unit {

    override fun invoke() {
        activity.openGetDirection(
            interaction = "Get Directions",
            subInteraction = (card as Card.ProfileTimings).component.orEmpty()
        )
    }
}
