// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: written from what the SDK's conversation screen files in the tree call.
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.recyclerview.widget.DiffUtil
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.model.UIMessageItem
import com.salesforce.android.smi.ui.internal.util.DateUtils

/** The banner above the conversation. */
enum class BannerType {
    None,
    OutsideBusinessHours,
    NetworkDisconnected,
    NetworkReconnecting,
}

/**
 * Date headers between entries of different days, and grouping of consecutive messages of one
 * sender. Lists are newest first, so the "newer" entry of a pair comes before the "older" one.
 */
internal class ConversationSeparators(private val openedTimestamp: Long) {

    /** Marks the older message grouped with the newer one when both are from the same sender. */
    fun groupConversationEntries(newer: UIConversationEntry?, older: UIConversationEntry?) {
        if (older is UIMessageItem && newer is UIMessageItem && older !is UIConversationEntry.TypingIndicator) {
            older.isGrouped = newer.sender.subject == older.sender.subject &&
                !DateUtils.isDifferentCalendarDay(older.timestamp, newer.timestamp)
        }
    }

    /** A date header above [newer] when [older] is from another day, or when [newer] is the first entry. */
    fun insertDateBreakHeader(newer: UIConversationEntry?, older: UIConversationEntry?): UIConversationEntry? {
        if (newer == null || newer is UIConversationEntry.TypingIndicator) return null
        return if (older == null || DateUtils.isDifferentCalendarDay(older.timestamp, newer.timestamp)) {
            UIConversationEntry.DateBreakHeader(newer, newer.conversation, openedTimestamp)
        } else {
            null
        }
    }

    fun insertSeparators(pagingData: PagingData<UIConversationEntry>): PagingData<UIConversationEntry> =
        pagingData.insertSeparators { before: UIConversationEntry?, after: UIConversationEntry? ->
            // Newest first: "before" is the newer entry, "after" the older one.
            groupConversationEntries(newer = before, older = after)
            insertDateBreakHeader(newer = before, older = after)?.takeIf { after == null || before != null }
        }
}

/** Entries are the same item when their ids match, and unchanged when they are equal too. */
internal object ConversationAdapterComparator : DiffUtil.ItemCallback<UIConversationEntry>() {
    override fun areItemsTheSame(oldItem: UIConversationEntry, newItem: UIConversationEntry) = oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: UIConversationEntry, newItem: UIConversationEntry) =
        oldItem.itemId == newItem.itemId && oldItem.status == newItem.status && oldItem.timestamp == newItem.timestamp &&
            oldItem.conversation == newItem.conversation
}
