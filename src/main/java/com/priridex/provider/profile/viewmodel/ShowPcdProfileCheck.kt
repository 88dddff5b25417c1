/*
 * True when the relation has both hasPriridexOne and showPriridexOneProfile, or else when its
 * cardFeatures.showVideo is true; null gives false.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ProviderRelations

object ShowPcdProfileCheck :
    (ProviderRelations.Relation?) -> Boolean {
    override fun invoke(
        relation: ProviderRelations.Relation?
    ) = when {
        relation != null && relation.hasPriridexOne && relation.showPriridexOneProfile -> true
        else -> relation?.cardFeatures?.showVideo == true
    }
}
