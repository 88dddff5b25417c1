/*
 * Maps a provider relation to its list row, taking the name and the locality from the relation's
 * establishment.
 */
@file:JvmName("FeedbackRelationViewKt")

package com.priridex.provider.profile.ui.feedback

import com.priridex.provider.profile.data.model.ProviderRelations

fun ProviderRelations.Relation.toFeedbackRelationView() = FeedbackRelationView(
    fabricId = fabricId,
    name = establishment.name,
    location = establishment.address.locality.name
)
