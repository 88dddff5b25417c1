/*
 * Opens directions for the location map card, passing a Map label and the card's component.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

internal class OpenClinicMapDirections(
    private val activity: ProviderProfileActivityV2,
    private val card: Card,
) : () -> Unit {
    override fun invoke() {
        activity.openGetDirection("Map", (card as Card.ClinicLocationMap).component.orEmpty())
    }
}
