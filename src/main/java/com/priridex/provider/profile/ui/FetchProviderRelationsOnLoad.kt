/*
 * Fetches provider relations using the provider_id found in the load parameters of the patient
 * stories card's left call to action.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card

internal class FetchProviderRelationsOnLoad(
    private val card: Card,
    private val activity: ProviderProfileActivityV2
) : () -> Unit {
    override fun invoke() {
        (card as Card.PatientStories).cta.left.interactions.onLoad?.action?.data?.param_data?.let {
            // The cast throws for any other card type, and a missing provider_id key sends an
            // empty string.
            activity.providerProfileViewModel.fetchProviderRelations(
                activity = activity,
                providerId = it["provider_id"] ?: ""
            )
        }
    }
}
