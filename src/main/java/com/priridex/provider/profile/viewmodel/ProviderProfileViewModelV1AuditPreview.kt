/*
 * Reads the audit preview from a relation's establishment, returning null when the relation or its
 * establishment is null.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ProviderRelations

private object ProviderProfileViewModelV1AuditPreview : (ProviderRelations.Relation?) -> ProviderRelations.Relation.Establishment.AuditPreview? {
  override fun invoke(relation: ProviderRelations.Relation?): ProviderRelations.Relation.Establishment.AuditPreview? = relation?.establishment?.auditPreview
}
