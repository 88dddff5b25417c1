package com.priridex.fabric.consult.connect.sendbird

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives each string emitted by the view model's loadMessagesFailed flow.
 */
class LoadFailCollector(private val fragment: SendbirdMessageFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
    }
}
