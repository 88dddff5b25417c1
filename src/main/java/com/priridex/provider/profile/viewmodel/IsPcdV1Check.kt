package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ProviderRelations

/**
 * Differs from HasPriridexOneCheck only by requiring showPriridexOneProfile; a null relation gives
 * false.
 */
object IsPcdV1Check :
    (ProviderRelations.Relation?) -> Boolean {
    override fun invoke(
        relation: ProviderRelations.Relation?
    ) = relation != null && relation.hasPriridexOne && relation.showPriridexOneProfile
}
