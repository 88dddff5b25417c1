package com.salesforce.android.smi.ui.internal.conversation.view

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.ConversationAdapterComparator
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import java.util.logging.Logger

/**
 * Adapter for handling paging through the list of [UIConversationEntry]
 */
internal class ConversationAdapter(
    private val adapterDelegate: AdapterDelegate<UIConversationEntry>
) : PagingDataAdapter<UIConversationEntry, RecyclerView.ViewHolder>(
    ConversationAdapterComparator
) {

    private val logger = Logger.getLogger(LOG_TAG)

    /**
     * peek reads an entry without triggering a page load, unlike getItem. Out-of-range positions
     * and lookup failures give null instead of throwing.
     */
    private fun getEntrySafely(position: Int): UIConversationEntry? =
        if (position < itemCount) try {
            peek(position)
        } catch (e: Exception) {
            logger.warning("getItem called out of range: ${e.message}")
            null
        } else {
            null
        }

    /**
     * Both ends are clamped to the last index. For example, with a range of (3, 10) and 6 items,
     * positions 3..5 are read. Positions without an entry are dropped from the result.
     */
    private fun collectEntriesInRange(visibleItemRange: Pair<Int, Int>): List<Pair<ConversationEntry, Int>> {
        val startIndex =
            if (visibleItemRange.first < itemCount) visibleItemRange.first else itemCount - 1
        val lastIndex =
            if (visibleItemRange.second < itemCount) visibleItemRange.second else itemCount - 1
        return if (startIndex == 0 && lastIndex == 0) {
            listOfNotNull(getEntrySafely(0)?.to(0))
        } else {
            (startIndex..lastIndex).mapNotNull {
                getEntrySafely(it)?.to(it)
            }
        }
    }

    /**
     * A helper method to get the current visible entries in the view [view] and calls the [AdapterDelegate.visibleItemsChanged]
     * to notify the entries have changed.
     *
     * @param view The [RecyclerView] to query for visible entries.
     */
    private fun notifyVisibleItemsChanged(view: RecyclerView) {
        // Nothing is reported unless the layout manager is a LinearLayoutManager.
        val visibleEntries = view.getVisibleRange()?.let { collectEntriesInRange(it) }
        if (visibleEntries != null) {
            adapterDelegate.visibleItemsChanged(visibleEntries)
        }
    }

    /**
     * getItem, unlike peek, may trigger paging and can return null for placeholders, which the
     * delegate receives unchanged.
     */
    override fun getItemViewType(position: Int): Int = adapterDelegate.getItemViewType(getItem(position))

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        /*
        * When new entries are inserted, notify the adapter delegate of the inserted entries together with
        * the currently visible range.
        */
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // For example, 3 entries inserted at position 4 give the range 4..6.
                val endOfItemRange = positionStart + itemCount - 1
                if (positionStart >= 0 && endOfItemRange >= 0) {
                    val visibleItemRange =
                        recyclerView.getVisibleRange() ?: return
                    val inserted =
                        collectEntriesInRange(positionStart to endOfItemRange)

                    adapterDelegate.itemsInserted(
                        inserted,
                        visibleItemRange
                    )
                }
            }
        })

        /*
        * When a layout change occurs (eg. keyboard opens), notify the adapter delegate that the visible items could have
        * changed.
        */
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            notifyVisibleItemsChanged(recyclerView)
        }

        /*
        * When the scroll state changes to idle, notify the adapter delegate that the visible items have changed.
        */
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reporting only once scrolling settles avoids a notification for every
                // intermediate scroll position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyVisibleItemsChanged(recyclerView)
                }
            }
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDelegate.onBindViewHolder(holder, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterDelegate.onCreateViewHolder(parent, viewType)

    private companion object {
        fun RecyclerView.getVisibleRange(): Pair<Int, Int>? =
            run { this.layoutManager as? LinearLayoutManager }?.let {
                // Fully visible positions are preferred. Partially visible ones are used when none
                // qualify, for example when an entry is taller than the list. If neither applies,
                // 0 replaces the negative no-position result.
                val visibleStart = it.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }
                    ?: it.findFirstVisibleItemPosition().takeIf { it >= 0 } ?: 0
                val visibleEnd = it.findLastCompletelyVisibleItemPosition().takeIf { it >= 0 }
                    ?: it.findLastVisibleItemPosition().takeIf { it >= 0 } ?: 0
                visibleStart to visibleEnd
            }

        val LOG_TAG: String = ConversationAdapter::class.java.name
    }

}
