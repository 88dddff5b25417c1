/*
 * Records one message upsert: the message it replaced, if any, the stored message, and which
 * sending-status transition happened. toString prints the type and both request IDs with their
 * statuses.
 */
package com.sendbird.android

internal data class MessageUpsertResult(
    val deletedMessage: BaseMessage?,
    val upsertedMessage: BaseMessage,
    val type: UpsertType = UpsertType.NOTHING
) {
    enum class UpsertType {
        PENDING_CREATED,
        PENDING_TO_FAILED,
        PENDING_TO_SUCCEEDED,
        FAILED_TO_SUCCEEDED,
        FAILED_TO_PENDING,
        NOTHING
    }

    override fun toString() = StringBuilder("[").apply {
        append(type).append("] ")
        append(deletedMessage?.requestId).append('[').append(deletedMessage?.sendingStatus).append("] -> ")
        append(upsertedMessage.requestId).append('[').append(upsertedMessage.sendingStatus).append(']')
    }.toString()
}
