/*
 * Exposes the client menu option items of a conversation's active participants, and turns a user's
 * choice into a reply plus a close event. Successful conversation results pass through a mapping
 * chain into a state flow that starts eagerly with an empty list. Selecting an item sends the
 * reply through the parent view model, then emits Close on a shared flow that replays one event.
 * parentViewModel must be set before a selection, or the reply is skipped.
 */
package com.salesforce.android.smi.ui.internal.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Sets up conversationClient and viewmodel
 *
 * @param coreClient a [CoreClient] that connects with the core SDK
 * @param conversationId - Unique [UUID] identifying a conversation
 */
internal class ConversationOptionsViewModel(
    coreClient: CoreClient,
    conversationId: UUID
) : ViewModel() {

    val conversationClient = coreClient.conversationClient(conversationId)

    /**
     * Failed or other non-success results are dropped, so later stages only update on successful
     * loads.
     */
    private val conversation: Flow<Conversation> = conversationClient
        .conversation
        .filterIsInstance<Result.Success<Conversation>>()
        .map { it.data }

    private val activeParticipants: Flow<List<Participant>> = conversation.map { it.activeParticipants }

    /**
     * Each active participant's menu items are merged into one list, and a participant without a
     * client menu adds nothing. For example, menus of 2 and 3 items plus one null menu give 5
     * items.
     */
    val clientMenuOptionItems: StateFlow<List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>> = activeParticipants
        .map { participants -> participants.flatMap { it.clientMenu?.optionItems.orEmpty() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())

    /**
     * With a replay of 1, a collector that subscribes after a selection still receives Close.
     * DROP_OLDEST means tryEmit never fails and only the newest event is kept.
     */
    private val _navigationEventFlow =
        MutableSharedFlow<ConversationOptionsNavigationEvent>(
            replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val navigationEventFlow: SharedFlow<ConversationOptionsNavigationEvent> =
        _navigationEventFlow.asSharedFlow()

    enum class ConversationOptionsNavigationEvent {
        Close
    }

    private fun selectMenuOption(
        navigationEvent: ConversationOptionsNavigationEvent
    ) = viewModelScope.launch {
        _navigationEventFlow.tryEmit(
            navigationEvent
        )
    }

    var parentViewModel: ConversationViewModel? = null

    fun selectMenuOption(optionItem: OptionItem) {
        // If parentViewModel is null, no reply is sent, but the Close event below is still
        // emitted.
        parentViewModel?.sendReply(optionItem)
        selectMenuOption(ConversationOptionsNavigationEvent.Close)
    }
}
