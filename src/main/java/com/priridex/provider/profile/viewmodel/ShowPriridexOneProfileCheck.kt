package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ProviderRelations

/**
 * Reads only showPriridexOneProfile and ignores hasPriridexOne, unlike the other checks; a null
 * relation gives false.
 */
object ShowPriridexOneProfileCheck :
    (ProviderRelations.Relation?) -> Boolean {
    override fun invoke(
        relation: ProviderRelations.Relation?
    ) = relation?.showPriridexOneProfile ?: false
}
