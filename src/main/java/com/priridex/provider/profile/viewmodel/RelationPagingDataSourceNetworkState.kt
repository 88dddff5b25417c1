/*
 * Exposes the network state LiveData of the given RelationPagingDataSource; the result type is
 * nullable, so callers must handle null.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.LiveData
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.provider.profile.data.source.RelationPagingDataSource

object RelationPagingDataSourceNetworkState :
    (RelationPagingDataSource) -> LiveData<NetworkState>? {
    override fun invoke(
        source: RelationPagingDataSource
    ) = source.getNetworkState()
}
