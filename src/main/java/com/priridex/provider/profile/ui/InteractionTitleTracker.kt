/*
 * Sends an excellence score interaction for a title, skipping null titles.
 */
package com.priridex.provider.profile.ui

private fun ProviderProfileActivityV1.trackInteractionTitle(interaction: String?) {
    interaction?.let { trackExcellenceScoreInteraction("lt title", it) }
}
