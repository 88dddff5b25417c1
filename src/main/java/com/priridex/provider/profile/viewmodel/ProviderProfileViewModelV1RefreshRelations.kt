/*
 * Wraps a relation paging source factory as a no-argument callback; each invocation asks that
 * factory to refresh.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.source.RelationPagingDataSource

internal class ProviderProfileViewModelV1RefreshRelations(
  private val sourceFactory: RelationPagingDataSource.RelationPagingDataSourceFactory,
) : () -> Unit {
  override fun invoke() {
    sourceFactory.refresh()
  }
}
