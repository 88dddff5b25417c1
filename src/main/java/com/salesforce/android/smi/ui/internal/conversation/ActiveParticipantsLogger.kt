/*
 * Logs the subjects of each successful conversation's active participants at INFO level, through
 * the logger the view model exposes.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import java.util.logging.Level
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveParticipantsLogger constructor(private val viewModel: ConversationViewModel) : FlowCollector<Result.Success<Conversation>> {
    override suspend fun emit(value: Result.Success<Conversation>) {
        // The message is the list of subjects in participant order, after a CONVO prefix.
        viewModel.logger.log(Level.INFO, "CONVO: ${value.data.activeParticipants.map { it.subject }}")
    }
}
