/*
 * Loads the current conversation's message entries once at startup, then filters them by the
 * search bar text and inserts date separators for display. searchBarText drives
 * messageSearchResultEntries, and together with the recent-search list they decide searchState.
 * Selecting a result publishes its identifier for the UI to scroll to, and records the current
 * search text in a recent-search map held in the companion object, so every instance in the
 * process shares it. conversationEntries is filled asynchronously, so a query typed before loading
 * finishes is filtered against an empty list until the text changes again.
 */
package com.salesforce.android.smi.ui.internal.conversation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.conversation.ConversationSeparators
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * SDK's [MessageSearchViewModel] which fetches the conversation entries and filters them by the search text
 * entered by the user.
 *
 * @param coreClient [CoreClient] instance used to access the conversation.
 * @param conversationId (optional) ID of the conversation to filter search response messages for.
 * @param openedTimestamp timestamp since when the screen is open.
 * @param conversationSeparators utility to generate date separator messages for search result list.
 */
internal class MessageSearchViewModel @JvmOverloads constructor(
    private val coreClient: CoreClient,
    conversationId: UUID? = null,
    private val openedTimestamp: Long = System.currentTimeMillis(),
    private val conversationSeparators: ConversationSeparators = ConversationSeparators(
        openedTimestamp = openedTimestamp,
    ),
) : ViewModel() {

    companion object {
        /**
         * Keyed by the search text itself, so repeating a search overwrites its entry instead of
         * duplicating it, and the LinkedHashMap keeps first-insertion order. Updates swap in a
         * copied map because mutating the held instance would leave the StateFlow value equal to
         * itself, and nothing would be emitted.
         */
        private val persistedRecentSearchList = MutableStateFlow(LinkedHashMap<String, String>())
        const val DEFAULT_SEARCH_TEXT = ""
    }

    /**
     * Enum to let the UI know how to render search result based on context.
     */
    enum class SearchState {
        Results,
        EmptyResults,
        Recent,
        None
    }

    /**
     * Uses the given conversation ID when present, otherwise the client's default conversation.
     */
    private val conversationClient: ConversationClient =
        conversationId?.let { coreClient.conversationClient(it) } ?: coreClient.conversationClient()

    private val _searchBarText = MutableStateFlow(DEFAULT_SEARCH_TEXT)
    val searchBarText = _searchBarText.asStateFlow()

    /**
     * Shared eagerly, so it mirrors the companion map from construction until viewModelScope is
     * cleared.
     */
    val recentSearchList: StateFlow<List<String>> = persistedRecentSearchList
        .map { list ->
            list.values.toList()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())

    /**
     * Stays empty until the init load completes. It stays empty for good if there is no current
     * conversation or the entries result carries no data.
     */
    internal var conversationEntries = listOf<UIConversationEntry>()

    /**
     * SDK search transformation logic to display a filtered list of messages.
     */
    val messageSearchResultEntries: Flow<List<UIConversationEntry>> = combine(searchBarText) { searchTexts ->
        val searchText = searchTexts.first()
        // A blank query yields no results rather than every message.
        if (searchText.isBlank()) {
            emptyList()
        } else {
            // Matching is a case-sensitive substring test of the trimmed query against getText,
            // and entries without text never match. For example, " hi " matches "oh hi there" but
            // not "Hi there".
            conversationEntries.filter { uiConversationEntry ->
                getText(uiConversationEntry)?.contains(searchText.trim()) ?: false
            }
        }
    }
        .map { insertSeparators(it) }

    /**
     * The order of cases matters: any result wins, a non-blank query with no matches is
     * EmptyResults, and a blank query shows Recent only when history exists. For example, empty
     * text with one saved search gives Recent.
     */
    val searchState = combine(
        searchBarText,
        messageSearchResultEntries,
        recentSearchList,
    ) { searchBarText, messages, recentSearches ->
        when {
            messages.isNotEmpty() -> SearchState.Results
            searchBarText.isNotBlank() && messages.isEmpty() -> SearchState.EmptyResults
            searchBarText.isBlank() && recentSearches.isNotEmpty() -> SearchState.Recent
            else -> SearchState.None
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = SearchState.None)

    private val _selectedMessageId = MutableStateFlow<String?>(null)

    /**
     * UI can observe this flow to scroll to the selected id.
     */
    val selectedMessageId = _selectedMessageId.asStateFlow()

    init {
        viewModelScope.launch {
            // Without a current conversation the list is never filled.
            val conversation = conversationClient.currentConversation() ?: return@launch // no active conversation
            // Keeps only message entries that are not automated responses, and wraps each with the
            // conversation and openedTimestamp.
            conversationClient.conversationEntries().data?.let { data ->
                conversationEntries = data
                    .filter { it.isMessageText() }
                    .map { UIConversationEntry.MessageSearch(it, conversation, openedTimestamp) }
            }
        }
    }

    /**
     * Records the current search bar text, not the selected message's text; blank text is skipped.
     */
    private fun addRecentSearchItem() {
        searchBarText.value.takeIf { it.isNotBlank() }?.let { searchItem ->
            persistedRecentSearchList.update { recentSearchList ->
                LinkedHashMap(recentSearchList).also {
                    it[searchItem] = searchItem
                }
            }
        }
    }

    /**
     * Deletes a previously searched item stored in recent history.
     */
    fun deleteRecentSearchItem(text: String) {
        // Blank text is ignored. Removing an absent key produces an equal map, so no new value is
        // emitted.
        if (text.isNotBlank()) {
            persistedRecentSearchList.update { recentSearchList ->
                LinkedHashMap(recentSearchList).also {
                    it.remove(text)
                }
            }
        }
    }

    /**
     * Update search bar text because of search input changes.
     */
    fun updateSearchbarText(text: CharSequence?) {
        // Null input is ignored and the previous text is kept.
        text?.let {
            _searchBarText.value = it.toString()
        }
    }

    /**
     * Select a search result to notify UI to scroll to the selected messageId.
     */
    fun selectSearchResult(item: UIConversationEntry.MessageSearch) {
        // Selecting the same message twice emits nothing the second time, because StateFlow skips
        // equal values.
        _selectedMessageId.value = item.identifier
        addRecentSearchItem()
    }

    /**
     * Clears the selected search result.
     */
    fun clearSelectedSearchResult() {
        // Resetting to null lets a later selection of the same message emit again.
        _selectedMessageId.value = null
    }

    /**
     * Returns the trimmed text for each supported format. A choice response joins its non-null
     * option titles with ", ", so titles "Yes", null, "Later" give "Yes, Later". Any other payload
     * gives null.
     */
    internal fun getText(item: UIConversationEntry) =
        when (val content = (item.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content) {
            is StaticContentFormat.TextFormat -> content.text.trim()
            is StaticContentFormat.RichLinkFormat -> content.text?.trim()
            is StaticContentFormat.AttachmentsFormat -> content.text?.trim()
            is ChoicesFormat.QuickRepliesFormat -> content.text.trim()
            is ChoicesFormat.DisplayableOptionsFormat -> content.text.trim()
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> content.selectedOptions.mapNotNull { it.title }.joinToString()
            else -> null
        }

    /**
     * Walks the items in order and asks the separator helper for a date break between the previous
     * entry (null for the first item) and the next. When one is returned, it is added before that
     * entry.
     */
    internal fun insertSeparators(items: List<UIConversationEntry>) = buildList {
        var previousEntry: UIConversationEntry? = null
        items.forEach { nextEntry ->
            conversationSeparators.insertDateBreakHeader(previousEntry, nextEntry)?.let { dateBreak ->
                add(dateBreak)
            }
            add(nextEntry)
            previousEntry = nextEntry
        }
    }

    /**
     * True only for message payloads whose reason is not AutomatedResponse.
     */
    private fun ConversationEntry.isMessageText(): Boolean {
        return payload is EntryPayload.MessagePayload &&
                (payload as? EntryPayload.MessagePayload)?.messageReason != MessageReason.AutomatedResponse
    }
}
