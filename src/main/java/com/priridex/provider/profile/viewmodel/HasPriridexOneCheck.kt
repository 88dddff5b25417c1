package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ProviderRelations

/**
 * Mutually exclusive with IsPcdV1Check: same hasPriridexOne requirement, opposite
 * showPriridexOneProfile value.
 */
object HasPriridexOneCheck :
    (ProviderRelations.Relation?) -> Boolean {
    override fun invoke(
        relation: ProviderRelations.Relation?
    ) = relation != null && relation.hasPriridexOne && !relation.showPriridexOneProfile
}
