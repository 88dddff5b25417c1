/*
 * Holds the feedback screen state for a profile. It loads review contexts and a feedback snippet
 * through the repository into LiveData, and turns the contexts into a chip list. It also merges
 * both results into one facets result and keeps two paged sources that are rebuilt on every query
 * update. Chip selection writes the chosen chip into currentQuery and calls updateQuery. For that
 * reason updateQuery must have set currentQuery before selectChip or toggleChip is called.
 */
package com.priridex.profile.feedback.view

import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.book.toResultState
import com.priridex.book.valueOrNull
import com.priridex.fabric.core.utils.PagedSourceResult
import com.priridex.fabric.core.utils.ResourceHelper
import com.priridex.fabric.core.utils.ResultState
import com.priridex.fabric.core.utils.UiState
import com.priridex.profile.feedback.data.ProfileFeedbackRepository
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.data.model.ReviewContext
import feedbackchips.toContextChip
import feedbackfacets.FeedbackSnippetFacets
import feedbackmodels.FeedbackSearchQuery
import feedbackmodels.FeedbackSnippet
import feedbackmodels.ProviderFeedback
import feedbackmodels.ProviderFeedback.FeedbackItem
import kotlin.math.max
import kotlinx.coroutines.launch

class ProfileFeedbackViewModel(
    private val repository: ProfileFeedbackRepository,
    private val resourceHelper: ResourceHelper
) : ViewModel() {
    /**
     * Written only by updateQuery. selectChip and toggleChip dereference it with a non-null
     * assertion, so it must be set before they run.
     */
    var currentQuery: FeedbackSearchQuery? = null
    private lateinit var pendingQuery: FeedbackSearchQuery

    // Api Results
    private val reviewContextsResult = MutableLiveData<ResultState<FeedbackSnippet>>()
    private val snippetResult = MutableLiveData<ResultState<ProviderFeedback>>()

    // Resolved values from api result. For UI interaction.
    private val contextChipsMutable = MediatorLiveData<List<ContextChip>?>().apply {
        // Recomputed on every reviewContextsResult change. Invalid and Error results clear the
        // chips to null instead of keeping a stale list.
        addSource(reviewContextsResult) { result ->
            when (result) {
                is ResultState.Invalid -> value = null
                is ResultState.Error -> value = null
                is ResultState.Success ->
                    value = buildContextChips(
                        result.value.reviewContexts
                    )
            }
        }
    }
    val contextChips: LiveData<List<ContextChip>?> get() = contextChipsMutable

    /**
     * Emits a combined result whenever either source changes. While one source has no value yet,
     * getSnippetFacets returns null and that null is emitted.
     */
    val snippetFacetsResult: LiveData<ResultState<FeedbackSnippetFacets>> =
        MediatorLiveData<ResultState<FeedbackSnippetFacets>>().apply {
            addSource(snippetResult) { value = getSnippetFacets() }
            addSource(reviewContextsResult) { value = getSnippetFacets() }
        }

    // For UI load error handling
    private val uiStateMutable = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = uiStateMutable

    // Paging
    private val pagedSourceAInput = MutableLiveData<PagedSourceResult<FeedbackItem, FeedbackItem>>()
    private val pagedSourceBInput = MutableLiveData<PagedSourceResult<FeedbackItem, FeedbackItem>>()
    /**
     * switchMap moves to the LiveData of the newest source that updateQuery posts. The non-null
     * assertion throws if a source comes back without facets.
     */
    val pagedStateA = pagedSourceAInput.switchMap { it.facets!! }
    val pagedStateB = pagedSourceBInput.switchMap { it.facets!! }
    val pagedListA = pagedSourceAInput.switchMap { it.pagedList }
    val pagedListB = pagedSourceBInput.switchMap { it.pagedList }

    /**
     * Example with 6 contexts and the default limit of 4: four chips, then a placeholder with
     * totalCount 2, then All Reviews inserted at index 0, giving 6 entries. A null input returns
     * null, and an empty list stays empty.
     */
    private fun buildContextChips(
        reviewContexts: List<ReviewContext>?,
        maxVisibleChips: Int = 4
    ): List<ContextChip>? {
        return reviewContexts?.let {
            mutableListOf<ContextChip>().apply {
                it.take(maxVisibleChips).forEach { context ->
                    add(context.toContextChip(isSelected = false))
                }
                // The overflow placeholder is added only when contexts exceed the limit, and its
                // count is the hidden remainder.
                if (it.size > maxVisibleChips) {
                    add(
                        ContextChip(
                            id = "SHOW_ALL_FILTERS_ID",
                            displayText = "",
                            infoText = "",
                            totalCount = it.size - maxVisibleChips,
                            isPlaceholder = true
                        )
                    )
                }
                // Checks the list being built, so All Reviews is pinned first and selected only
                // when at least one context chip exists.
                if (isNotEmpty()) {
                    add(
                        0, ContextChip(id = "ALL_REVIEWS_ID", displayText = "", infoText = "",
                            totalCount = null, isSelected = true, isAllReviews = true)
                    )
                }
            }
        }
    }

    /**
     * With no chip, chipId and chipType are passed as null. Suggestions are always enabled.
     */
    fun createSearchQuery(
        id: String,
        query: String,
        profileType: ProfileType,
        allReviews: Boolean = true,
        chip: ContextChip? = null
    ): FeedbackSearchQuery {
        return FeedbackSearchQuery(
            query, id, profileType, allReviews,
            chip?.id, chip?.type, showSuggestions = true
        )
    }

    fun getReviewContexts(query: FeedbackSearchQuery) {
        // An invalid query reports Invalid and ERROR at once, without launching a request.
        if (!query.isValid) {
            reviewContextsResult.value = ResultState.Invalid("invalid query")
            uiStateMutable.value = UiState.ERROR
            return
        }
        pendingQuery = query
        viewModelScope.launch {
            try {
                val result = repository.getReviewContexts(query)
                reviewContextsResult.value = result.toResultState()
                uiStateMutable.value = UiState.LOADED
            } catch (e: Throwable) {
                reviewContextsResult.value = ResultState.Error(e)
                uiStateMutable.value = UiState.ERROR
            }
        }
    }

    /**
     * Error wins over Invalid, and the context result is checked before the snippet. Example:
     * context Invalid with snippet Error yields the snippet's Error. Success is built only when
     * both are Success.
     */
    private fun getSnippetFacets(): ResultState<FeedbackSnippetFacets>? {
        val contextChips = reviewContextsResult.value
        val snippet = snippetResult.value
        if (contextChips == null || snippet == null) return null
        return when {
            contextChips is ResultState.Error -> ResultState.Error(contextChips.exception)
            snippet is ResultState.Error -> ResultState.Error(snippet.exception)
            contextChips is ResultState.Invalid -> ResultState.Invalid(contextChips.message)
            snippet is ResultState.Invalid -> ResultState.Invalid(snippet.message)
            else -> ResultState.Success(
                FeedbackSnippetFacets((contextChips as ResultState.Success).value,
                    (snippet as ResultState.Success).value))
        }
    }

    /**
     * True only for a successful snippet whose count is above zero. A null count, a missing result
     * or a failure give false.
     */
    fun hasActiveFilters(): Boolean {
        return snippetResult.value?.valueOrNull()?.count?.let {
            it > 0
        } ?: false
    }

    fun selectChip(chip: ContextChip) {
        val chips = contextChips.value ?: return
        // Both lookups give -1 when nothing matches. The chip must be in the list and one chip
        // must already be selected, otherwise indexing with -1 throws.
        val newIndex = chips.indexOfFirst { it.id == chip.id }
        val oldIndex = chips.indexOfFirst { it.isSelected }
        // Equal indexes mean the chip is already selected, so neither the query nor the chips
        // change.
        if (newIndex == oldIndex) return
        val updateChips = chips.toMutableList()
        updateChips[oldIndex] = updateChips[oldIndex].copy(isSelected = false)
        updateChips[newIndex] = updateChips[newIndex].copy(isSelected = true)
        // The paged sources are rebuilt with the new chip before the updated chip list is
        // published.
        updateQuery(currentQuery!!.copy(chipId = chip.id, chipType = chip.type))
        contextChipsMutable.value = updateChips
    }

    fun toggleChip(chip: ContextChip, afterAllChip: Boolean) {
        val chips = contextChips.value ?: return
        val index = chips.indexOfFirst { it.id == chip.id }
        // A chip already in the list is handled as a plain selection. Only an unknown chip is
        // inserted.
        if (index >= 0) {
            selectChip(chips[index])
            return
        }
        val updateChips = chips.toMutableList()

        val selectedIndex = updateChips.indexOfFirst { it.isSelected }
        if (selectedIndex > -1) updateChips[selectedIndex] = updateChips[selectedIndex].copy(isSelected = false)

        // Show selected chip after All Reviews as All Reviews chip is pinned
        if (afterAllChip && chips.isNotEmpty()) {
            // Index 1 places the new chip straight after the pinned All Reviews chip.
            updateChips.add(1, chip.copy(isSelected = true))
        } else {
            // Inserts before the last entry, which is the placeholder when one exists. Example: 5
            // chips insert at index 4. An empty list inserts at 0.
            updateChips.add(max(chips.size - 1, 0), chip.copy(isSelected = true))
        }
        updateQuery(currentQuery!!.copy(chipId = chip.id, chipType = chip.type))
        contextChipsMutable.value = updateChips
    }

    fun getFeedbackSnippetForProvider(feedbackSearchQuery: FeedbackSearchQuery) {
        // Unlike getReviewContexts, an invalid query here leaves uiState untouched.
        if (!feedbackSearchQuery.isValid) {
            snippetResult.value = ResultState.Invalid("invalid query")
            return
        }
        viewModelScope.launch {
            // Only the nested feedback of the response is stored, and any thrown failure becomes
            // an Error result.
            snippetResult.value = try {
                ResultState.Success(
                    repository.getFeedbackSnippetForProvider(feedbackSearchQuery)
                        .snippet.feedback
                )
            } catch (e: Throwable) {
                ResultState.Error(e)
            }
        }
    }

    fun toFeedbackItems(feedback: ProviderFeedback) =
        feedback.items.map { toFeedbackItemView(it) }

    /**
     * Stores the query, then replaces both paged sources. A is always built with allReviews true
     * and B with allReviews false, whatever the incoming flag is.
     */
    fun updateQuery(query: FeedbackSearchQuery) {
        currentQuery = query
        val queryA = query.copy(allReviews = true)
        pagedSourceAInput.value = repository.getFeedbackPages(queryA)
        val queryB = query.copy(allReviews = false)
        pagedSourceBInput.value = repository.getFeedbackPages(queryB)
    }
}
