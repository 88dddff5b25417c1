/*
 * Yields null when the relation or its doctorInfoImages is null, otherwise isNotNullAndEmpty
 * applied to that list.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.data.model.ProviderRelations

object DiabeticChronicCareCheck :
    (ProviderRelations.Relation?) -> Boolean? {
    override fun invoke(
        relation: ProviderRelations.Relation?
    ) = relation?.doctorInfoImages?.isNotNullAndEmpty()
}
