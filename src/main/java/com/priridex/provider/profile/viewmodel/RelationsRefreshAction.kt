/*
 * No-argument action that calls refresh on the relation paging source factory, so that call can be
 * passed around as a plain function value.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.source.RelationPagingDataSource

internal class RelationsRefreshAction(
        private val sourceFactory: RelationPagingDataSource.RelationPagingDataSourceFactory
) : () -> Unit {
    override fun invoke() {
        sourceFactory.refresh()
    }
}
