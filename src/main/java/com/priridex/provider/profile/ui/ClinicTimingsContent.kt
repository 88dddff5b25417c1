/*
 * Composable wrapper that renders ClinicTimings for a card that must be Card.ProfileTimings, with
 * the call and directions callbacks bound to the same activity and card.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable

import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.ClinicTimings

internal class ClinicTimingsContent(
    private val hasClinicExcellenceRating: Card.ExcellenceRating?,
    private val card: Card,
    private val activity: ProviderProfileActivityV2
) {
    @Composable
    operator fun invoke() {
        // New action objects are built on every recomposition; each one casts the card again when
        // clicked.
        ClinicTimings(
            hasExcellenceRating = hasClinicExcellenceRating,
            clinicTimings = card as Card.ProfileTimings,
            contactClinic = ClinicCallAction(activity, card),
            getDirection = ClinicDirectionsAction(activity, card)
        )
    }
}
