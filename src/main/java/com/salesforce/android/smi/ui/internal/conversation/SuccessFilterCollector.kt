/*
 * Wraps a collector so that only successful conversation results reach it.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterCollector constructor(private val collector: FlowCollector<Result.Success<Conversation>>): FlowCollector<Result<Conversation>> {
    override suspend fun emit(value: Result<Conversation>) {
        // Every other result variant matches the empty branch and is dropped without any error.
        when (value) {
            is Result.Success-> {
                collector.emit(value)
            }
            else -> {}
        }
    }
}
