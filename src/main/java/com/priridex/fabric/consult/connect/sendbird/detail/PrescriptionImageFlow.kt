/*
 * A flow wrapper that, on every collect, collects the delegate through a new
 * PrescriptionImageCollector, so the caller receives only prescription images.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import com.priridex.feature.chats.sendbird.data.ChannelState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrescriptionImageFlow(
    private val delegate: Flow<ChannelState>,
) : Flow<ChannelState> {
    override suspend fun collect(collector: FlowCollector<ChannelState>) {
        delegate.collect(PrescriptionImageCollector(collector))
    }
}
