/*
 * Function object that returns a RelationPagingDataSource's networkState LiveData, so it can be
 * passed wherever a source-to-LiveData mapping function is expected.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.LiveData
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.provider.profile.data.source.RelationPagingDataSource

internal object NetworkStateSelector :
        (RelationPagingDataSource) -> LiveData<NetworkState>? {
    override fun invoke(source: RelationPagingDataSource) = source.networkState
}
