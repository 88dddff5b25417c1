/*
 * Gives the relation's priridexOneLogo url, or null when the relation or its logo is null.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ProviderRelations

object ProfileBrandingLogoUrl
    : (ProviderRelations.Relation?) -> String? {
    override fun invoke(
        relation: ProviderRelations.Relation?
    ) = relation?.priridexOneLogo?.url
}
