/*
 * Turns a stream of booleans into refresh signals: each true emits Unit on the view model's
 * refreshSignal, and false is ignored.
 */
package com.priridex.fabric.consult.connect.sendbird.detail

import kotlinx.coroutines.flow.FlowCollector

class RefreshSignalCollector(
    private val viewModel: SendbirdChatDetailViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.refreshSignal.emit(Unit)
        }
    }
}
