/*
 * Replaces the fragment's metaData with each non-null emission, copying serviceId,
 * serviceInformation and problemAreaId from the previous value into the new meta.channelData. It
 * then refreshes chatDetailViewModel on every emission, including null ones.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.feature.chats.sendbird.data.model.MetaData
import kotlinx.coroutines.flow.FlowCollector

class MetaDataCollector(private val fragment: SendbirdMessageFragment): FlowCollector<MetaData?> {

    override suspend fun emit(data: MetaData?) {
        // These values are read before the swap below, because afterwards fragment.metaData points
        // at the new object.
        val serviceInformation = fragment.metaData?.serviceInformation
        val subscriptionPlanId = fragment.metaData?.subscriptionPlanId
        if (subscriptionPlanId != null) {
            subscriptionPlanId.toInt()
        }
        val problemAreaId = fragment.metaData?.problemAreaId
        val serviceId = fragment.metaData?.serviceId

        data?.let {
            fragment.metaData = it
            // If meta or channelData is null, these copies are skipped.
            fragment.metaData?.meta?.channelData?.serviceId = serviceId
            fragment.metaData?.meta?.channelData?.serviceInformation = serviceInformation
            fragment.metaData?.meta?.channelData?.problemAreaId = problemAreaId
        }
        fragment.chatDetailViewModel.refresh()
    }
}
