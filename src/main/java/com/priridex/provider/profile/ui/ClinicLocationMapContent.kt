/*
 * Renders a location map card as a composable function object, wiring open-map to
 * OpenClinicMapDirections for the same activity and card.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.ClinicLocationMap

internal class ClinicLocationMapContent(
    private val card: Card,
    private val activity: ProviderProfileActivityV2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Throws ClassCastException for any other Card subtype.
        ClinicLocationMap(
            clinicLocationMap = card as Card.ClinicLocationMap,
            onOpenMap = OpenClinicMapDirections(activity, card),
        )
    }
}
