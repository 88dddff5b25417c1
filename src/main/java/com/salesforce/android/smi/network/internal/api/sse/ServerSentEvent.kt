package com.salesforce.android.smi.network.internal.api.sse

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * Sealed class that represents all possible Server-Sent Event types.
 */
sealed class ServerSentEvent {
    /**
     * Represents a connection state event.
     */
    sealed class Connection : ServerSentEvent() {
        /**
         * Represents the SSE connection being closed.
         */
        object Closed : Connection()

        /**
         * Represents the opening connection to the server.
         */
        object Connecting : Connection()

        /**
         * Represents the successful opening of the SSE connection.
         */
        object Open : Connection()

        /**
         * Represents a ping event from the server.
         */
        object Ping : Connection()
    }

    /**
     * Represents a successfully parsed conversation entry event.
     *
     * @property eventId The unique ID of the SSE event.
     * @property conversationEntry The fully parsed [ConversationEntry].
     */
    data class ConversationEntryEvent(val eventId: String, val conversationEntry: ConversationEntry) : ServerSentEvent()

    /**
     * Represents an error that occurred during SSE processing. The [message] field will explain the type of error.
     *
     * @property message The description of the error event.
     * @property cause The underlying throwable
     */
    class Error(val message: String, val cause: Throwable? = null) : ServerSentEvent()

    /**
     * Represents an event type that the adapter is not yet capable of parsing.
     *
     * @property type The type of event received from the stream which was not recognized by the client.
     */
    class UnknownEvent(val type: String) : ServerSentEvent()
}
