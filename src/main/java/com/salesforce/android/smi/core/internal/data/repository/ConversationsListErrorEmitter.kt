/*
 * Wraps a failed conversations-list load as an error result emitted downstream.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<Conversation>>>.emitConversationsListError(e: Throwable) {
    // The new Exception copies the message and keeps the throwable as its cause, so the stack
    // trace survives.
    emit(Result.Error(Exception(e.message, e)))
}
