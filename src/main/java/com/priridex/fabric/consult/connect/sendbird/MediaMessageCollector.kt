package com.priridex.fabric.consult.connect.sendbird

import android.widget.Toast
import com.priridex.fabric.consult.utils.State
import com.priridex.feature.chats.sendbird.data.MessageType
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects media message state updates and updates UI accordingly.
 *
 * This collector:
 * - Handles image and PDF message state updates
 * - Marks messages as sent or failed in the chat list
 * - Shows an error message if sending fails
 * - Tracks events for sent image and PDF messages
 *
 * @param fragment The SendbirdMessageFragment containing the chat UI
 */
class MediaMessageCollector(private val fragment: SendbirdMessageFragment) :
    FlowCollector<State<PriridexBaseMessage>> {

    /**
     * Processes media message state updates.
     * Updates message status and handles different states appropriately.
     *
     * @param state Current state of the media message (Success, Error, or Loading)
     */
    override suspend fun emit(state: State<PriridexBaseMessage>) {
        when (state) {
            is State.Error -> {
                // Uses a fixed fallback text when the error carries no message.
                Toast.makeText(
                    fragment.context,
                    state.message ?: "Somethings went wrong",
                    Toast.LENGTH_LONG
                ).show()
                // requestId is null when the error carries no data, and the adapter receives that
                // null.
                fragment.chatAdapter.markMessageAsFailed(state.data?.requestId)
            }

            is State.Loading -> {
            }

            is State.Success -> {
                // Only image and PDF sends are tracked. Other message types are still marked as
                // sent below, but without an event.
                when (state.data?.messageType) {
                    is MessageType.ImageMessage -> {
                        fragment.trackInteraction("Image Message", "Image Message Sent")
                    }

                    is MessageType.PdfMessage -> {
                        fragment.trackInteraction("PDF Message", "PDF Message Sent")
                    }

                    else -> {
                    }
                }
                // Runs for every success, including a null data payload, which passes a null
                // requestId.
                fragment.chatAdapter.markMessageAsSent(state.data?.requestId)
            }
        }
    }
}
