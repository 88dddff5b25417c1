/*
 * Keeps messages in a TreeSet ordered by createdAt: newest first for DESC, which is the default,
 * and oldest first otherwise, with most methods synchronized on the instance. The comparator looks
 * only at createdAt, so messages with equal timestamps count as one element. A second add is
 * ignored, and contains, remove and the update methods match by timestamp, while messageId lookups
 * scan the whole set.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import java.util.TreeSet

internal class SortedMessageList(private val order: SortOrder = SortOrder.DESC) {
    /**
     * For DESC, createdAt 30 sorts before 10 (the comparator returns -1), so iteration starts at
     * the newest message; ASC flips the signs.
     */
    internal val comparator = Comparator<BaseMessage> { o1, o2 ->
        when {
            o1.createdAt > o2.createdAt -> if (order == SortOrder.DESC) -1 else 1
            o1.createdAt < o2.createdAt -> if (order == SortOrder.DESC) 1 else -1
            else -> 0
        }
    }

    private val sortedMessages = TreeSet(comparator)

    @Synchronized
    fun add(message: BaseMessage) {
        sortedMessages.add(message)
    }

    @Synchronized
    fun addAll(messageList: Collection<BaseMessage>) {
        sortedMessages.addAll(messageList)
    }

    @Synchronized
    fun clear() = sortedMessages.clear()

    @Synchronized
    fun contains(message: BaseMessage): Boolean = sortedMessages.contains(message)

    @Synchronized
    fun copyToList(): List<BaseMessage> = sortedMessages.toList()

    @Synchronized
    fun filter(predicate: (message: BaseMessage) -> Boolean): List<BaseMessage> {
        return sortedMessages.filterTo(mutableListOf(), predicate)
    }

    @Synchronized
    fun get(messageId: Long): BaseMessage? = sortedMessages.find { it.messageId == messageId }

    @Synchronized
    fun getCountAfter(timestamp: Long, atFront: Boolean): Int {
        var afterMessagesCount = 0
        // The iterator starts at the newest message in either order, and counting stops at the
        // first message not after timestamp. With createdAt 30, 20, 10 and timestamp 20 the result
        // is 1, or 2 when atFront also counts the equal one.
        val iterator =
            if (order == SortOrder.DESC) sortedMessages.iterator() else sortedMessages.descendingIterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            if (message.createdAt > timestamp || (atFront && message.createdAt == timestamp)) {
                afterMessagesCount++
            } else {
                break
            }
        }

        Logger.d("getCountAfter ts=$timestamp, count=$afterMessagesCount")
        return afterMessagesCount
    }

    @Synchronized
    fun getCountBefore(timestamp: Long, atFront: Boolean): Int {
        var beforeMessagesCount = 0
        // Mirror of getCountAfter: it walks from the oldest message and stops at the first one not
        // before timestamp.
        val iterator =
            if (order == SortOrder.DESC) sortedMessages.descendingIterator() else sortedMessages.iterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            if (message.createdAt < timestamp || (atFront && message.createdAt == timestamp)) {
                beforeMessagesCount++
            } else {
                break
            }
        }

        Logger.d("getCountBefore ts=$timestamp, count=$beforeMessagesCount")
        return beforeMessagesCount
    }

    fun getLatestMessage(): BaseMessage? {
        return if (order == SortOrder.DESC) sortedMessages.firstOrNull() else sortedMessages.lastOrNull()
    }

    fun getOldestMessage(): BaseMessage? {
        return if (order == SortOrder.DESC) sortedMessages.lastOrNull() else sortedMessages.firstOrNull()
    }

    fun hasMessage(): Boolean = sortedMessages.isNotEmpty()

    @Synchronized
    fun insertAllIfNotExist(messages: List<BaseMessage>): List<BaseMessage> {
        val insertFailedMessages = mutableListOf<BaseMessage>()
        messages.forEach {
            // updateOrInsert returns false only when no matching entry existed, so the returned
            // list holds the messages that were newly added, while existing ones are replaced.
            if (!updateOrInsert(it)) insertFailedMessages.add(it)
        }
        return insertFailedMessages
    }

    fun isEmpty(): Boolean = sortedMessages.isEmpty()

    fun isNotEmpty(): Boolean = sortedMessages.isNotEmpty()

    @Synchronized
    fun remove(message: BaseMessage): Boolean = sortedMessages.remove(message)

    @Synchronized
    fun removeAllByMessageId(msgIds: List<Long>): List<BaseMessage> {
        val matchedList = sortedMessages.filterTo(mutableListOf()) { msgIds.contains(it.messageId) }
        sortedMessages.removeAll(matchedList)
        return matchedList
    }

    @Synchronized
    fun removeAllIfExist(messages: List<BaseMessage>): Boolean = sortedMessages.removeAll(messages)

    @Synchronized
    fun removeByMessageId(msgId: Long): BaseMessage? =
        sortedMessages.find { it.messageId == msgId }?.also { sortedMessages.remove(it) }

    fun size(): Int = sortedMessages.size

    @Synchronized
    fun updateAllIfExist(messages: List<BaseMessage>): Boolean {
        var contains = false
        messages.forEach {
            // updateIfExist is called before the or, so every message is processed even after a
            // match; the result is true if any existed.
            contains = updateIfExist(it) or contains
        }
        return contains
    }

    @Synchronized
    fun updateIfExist(message: BaseMessage): Boolean =
        sortedMessages.remove(message).also { contains ->
            if (contains) sortedMessages.add(message)
        }

    @Synchronized
    fun updateOrInsert(message: BaseMessage): Boolean = sortedMessages.remove(message).also {
        sortedMessages.add(message)
    }
}
