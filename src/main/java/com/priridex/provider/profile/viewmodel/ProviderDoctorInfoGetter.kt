/*
 * Returns the relation's doctorInfoImages list unchanged, or null for a null relation;
 * DiabeticChronicCareCheck tests the same list.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.DoctorInfoImage
import com.priridex.provider.profile.data.model.ProviderRelations

object ProviderDoctorInfoGetter :
    (ProviderRelations.Relation?) -> List<DoctorInfoImage>? {
    override fun invoke(
        relation: ProviderRelations.Relation?
    ) = relation?.doctorInfoImages
}
