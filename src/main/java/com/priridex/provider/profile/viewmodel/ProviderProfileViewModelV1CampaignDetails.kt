/*
 * Returns a relation's campaign data, or null when the relation itself is null, through a
 * safe-call chain.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.ProviderRelations

private object ProviderProfileViewModelV1CampaignDetails : (ProviderRelations.Relation?) -> ProviderRelations.Relation.CampaignData? {
  override fun invoke(relation: ProviderRelations.Relation?): ProviderRelations.Relation.CampaignData? = relation?.campaignData
}
