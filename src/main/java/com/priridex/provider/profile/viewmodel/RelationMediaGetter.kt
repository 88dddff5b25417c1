/*
 * Returns the relation's media content as it is, or null when no relation is given.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.data.model.ProviderRelations

object RelationMediaGetter :
    (ProviderRelations.Relation?) -> MediaContent? {
    override fun invoke(
        relation: ProviderRelations.Relation?
    ) = relation?.media
}
