/*
 * Emits a failure into a conversations-list result flow as an error result, exactly like
 * emitConversationsListError.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<Conversation>>>.emitConversationsListFallbackError(e: Throwable) {
    // The throwable becomes the cause; a null message stays null.
    emit(Result.Error(Exception(e.message, e)))
}
