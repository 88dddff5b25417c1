/*
 * Provides one shared callback for detailed audit previews that accepts a preview and does nothing
 * with it.
 */
package com.priridex.provider.profile.ui.composables

import com.priridex.provider.profile.data.model.ProviderRelations

internal object NoOpDetailedAuditPreviewHandler :
    Function1<ProviderRelations.Relation.Establishment.DetailedAuditPreview, Unit> {
    override fun invoke(p1: ProviderRelations.Relation.Establishment.DetailedAuditPreview) = Unit
}
