/*
 * Invalidates the paging data source the factory currently holds in its live data, so paging asks
 * for a new one.
 */
package com.priridex.provider.profile.viewmodel

import androidx.paging.DataSource
import com.priridex.provider.profile.data.source.RelationPagingDataSource

class RelationsInvalidator(private val sourceFactory: RelationPagingDataSource.Factory) : () -> Unit {
    override fun invoke() {
        val value = sourceFactory.sourceLiveData.value
        // A null value means there is no current source, so the call returns without effect.
        if (value == null) {
            return
        } else {
            (value as DataSource<*, *>).invalidate()
        }
    }
}
