/*
 * Pulls the detailed audit preview out of a relation's establishment; a null relation or
 * establishment yields null rather than throwing.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ProviderRelations

internal object ProviderProfileViewModelV1AuditPreviewDetail : (ProviderRelations.Relation?) -> ProviderRelations.Relation.Establishment.DetailedAuditPreview? {
  override fun invoke(relation: ProviderRelations.Relation?): ProviderRelations.Relation.Establishment.DetailedAuditPreview? = relation?.establishment?.detailedAuditPreview
}
