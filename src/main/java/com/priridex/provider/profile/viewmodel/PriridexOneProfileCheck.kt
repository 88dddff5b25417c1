package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ProviderRelations

/**
 * True only when the relation is non-null and both hasPriridexOne and showPriridexOneProfile are
 * true; a null relation gives false.
 */
internal object PriridexOneProfileCheck : (ProviderRelations.Relation?) -> Boolean {
    override fun invoke(relation: ProviderRelations.Relation?): Boolean {
        return relation?.hasPriridexOne == true && relation.showPriridexOneProfile
    }
}
