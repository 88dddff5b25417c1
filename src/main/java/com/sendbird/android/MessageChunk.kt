/*
 * Represents an inclusive createdAt range of messages, plus a prevSyncDone flag for the edge at
 * its oldest end. Chunks are built from message lists and then grown by merging with any chunk
 * they overlap or touch. The contains checks look only at a list's first and last timestamps, so
 * they expect lists sorted by createdAt in either direction.
 */
package com.sendbird.android

import androidx.annotation.NonNull
import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag.MESSAGE_SYNC
import kotlin.collections.first
import kotlin.collections.last
import kotlin.jvm.JvmStatic

internal class MessageChunk {
    var oldestTs: Long

    var latestTs: Long

    var prevSyncDone: Boolean

    constructor(oldestTs: Long, latestTs: Long, prevSyncDone: Boolean) {
        this.oldestTs = oldestTs
        this.latestTs = latestTs
        this.prevSyncDone = prevSyncDone
    }

    val range: String
        get() = "[$oldestTs-$latestTs]"
    
    /**
     * Overlap test with inclusive ends: [100-200] and [200-300] intersect, but [100-199] and
     * [200-300] do not. On a miss, returns false and leaves this chunk unchanged.
     */
    fun merge(@NonNull target: MessageChunk): Boolean {
        Logger.dt(MESSAGE_SYNC, "merge $this with target $target, intersects : ${
            if (oldestTs <= target.oldestTs) {
                latestTs >= target.oldestTs
            } else {
                oldestTs <= target.latestTs
            }
        }")

        val intersects = if (oldestTs <= target.oldestTs) {
            latestTs >= target.oldestTs
        } else {
            oldestTs <= target.latestTs
        }

        if (!intersects) {
            return false
        }

        // The flag follows whichever chunk reaches further back, and on an equal oldestTs either
        // flag is enough. Example: [100-200, false] merged with [150-300, true] gives [100-300,
        // false].
        prevSyncDone = if (target.oldestTs < oldestTs) {
            target.prevSyncDone
        } else if (target.oldestTs > oldestTs) {
            prevSyncDone
        } else {
            prevSyncDone || target.prevSyncDone
        }

        oldestTs = minOf(oldestTs, target.oldestTs)
        latestTs = maxOf(latestTs, target.latestTs)

        return true
    }

    override fun toString(): String = "MessageChunk(range=$range, prevSyncDone=$prevSyncDone)"

    fun contains(@NonNull list: List<BaseMessage>): Boolean {
        if (list.isEmpty()) {
            return false
        }
        // Only the ends are read, so an unsorted list can give a wrong answer.
        val oldest = minOf(list.first().createdAt, list.last().createdAt)
        val latest = maxOf(list.first().createdAt, list.last().createdAt)
        return oldestTs <= oldest && latestTs >= latest
    }
    fun contains(@NonNull ts: Long): Boolean = ts in oldestTs..latestTs

    companion object {
        @JvmStatic
        fun from(messages: List<BaseMessage>, hasPrev: Boolean = true): MessageChunk? {
            if (messages.isEmpty()) {
                return null
            }
            val oldest = minOf(messages.first().createdAt, messages.last().createdAt)
            val latest = maxOf(messages.first().createdAt, messages.last().createdAt)
            // A source with no earlier messages (hasPrev false) means older syncing is already
            // done.
            return MessageChunk(oldest, latest, !hasPrev)
        }
    }
}
