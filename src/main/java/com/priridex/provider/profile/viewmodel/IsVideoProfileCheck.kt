/*
 * True only for a non-null relation whose cardFeatures.showVideo is true and that does not have
 * both hasPriridexOne and showPriridexOneProfile set.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ProviderRelations

object IsVideoProfileCheck :
    (ProviderRelations.Relation?) -> Boolean {
    override fun invoke(
        relation: ProviderRelations.Relation?
    ) = when {
        relation == null -> false
        relation.hasPriridexOne && relation.showPriridexOneProfile -> false
        else -> relation.cardFeatures?.showVideo == true
    }
}
