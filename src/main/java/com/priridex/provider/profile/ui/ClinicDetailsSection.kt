/*
 * Renders the clinic details card and connects its two callbacks to the activity: one opens the
 * establishment profile, the other opens an in-app link.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.ClinicDetails

@Composable
fun ClinicDetailsSection(
    clinicExcellenceRating: Card.ExcellenceRating?,
    card: Card,
    distanceInKm: String?,
    activity: ProviderProfileActivityV2
) {
    // openProfileDetails gets its own distance argument, which shadows the outer distanceInKm, so
    // the value ClinicDetails passes is what reaches viewEstablishmentProfile.
    ClinicDetails(
        clinicExcellenceRating,
        card as Card.ClinicDetails,
        distance = distanceInKm,
        openProfileDetails = { distanceInKm ->
            activity.viewEstablishmentProfile(
                card.establishment_id, card.clinic_name, card.location, card.component, distanceInKm
            )
        },
        onOpenIframe = {
            activity.internalLinkManager.get().getIntentByUrl(it)?.apply {
                // Runs only when getIntentByUrl returned an intent; the "Clinic Name" event below
                // is tracked either way.
                activity.startActivity(this)
            }
            activity.trackProfileEvent(
                "Clinic Name", (card as Card.ClinicDetails).component
            )
        }
    )
}
