/*
 * Collects the view model's channel flow, drops null values and hands each event to
 * ChannelStateCollector.
 */
package com.priridex.fabric.consult.connect.sendbird

import kotlinx.coroutines.flow.filterNotNull

internal class ChannelStateObserver(private val fragment: SendbirdMessageFragment) {
    suspend fun observe() {
        fragment.viewModel.observeChannel.filterNotNull().collect(ChannelStateCollector(fragment))
    }
}
