/*
 * Drives a profile feedback screen by fetching review contexts and a feedback snippet through the
 * repository, and exposes filter chips, combined snippet facets, a UI state and two paged review
 * lists, one recommended and one recent. contextsOutput feeds both the chip list and the facets,
 * while feedbackSnippet feeds only the facets. Selecting a chip copies the stored paged query with
 * that chip's context and reloads both lists, so getPagedFeedback must have run before
 * handleChipSelection. searchQuery keeps the last requested query so that retry can repeat the
 * load.
 */
package com.priridex.profile.feedback.view

import android.util.ArrayMap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.core.utils.mergeWith
import com.priridex.fabric.core.utils.toOutput
import com.priridex.profile.feedback.data.ProfileFeedbackRepository
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.profile.feedback.data.model.ProfileFeedback.ReviewItem
import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.data.model.ReviewContext
import com.priridex.profile.feedback.data.model.ReviewContextsData
import com.priridex.profile.feedback.data.model.ReviewType
import com.priridex.profile.feedback.data.model.toContextChip
import com.priridex.profile.feedback.view.snippet.SnippetFacets

import javax.inject.Inject

import kotlinx.coroutines.launch

class ProfileFeedbackViewModelV1 @Inject constructor(
    private val feedbackRepository: ProfileFeedbackRepository,
    private val connectionUtils: ConnectionUtils
) : ViewModel() {

    /**
     * Set by getFeedbackAndContexts and getReviewContexts; retry rebuilds everything from it.
     */
    private var searchQuery: ProfileFeedbackSearchQuery? = null
    /**
     * Set only by getPagedFeedback; handleChipSelection derives each new chip query from it.
     */
    private var feedbackSearchQuery: ProfileFeedbackSearchQuery? = null

    private val contextsOutput = MutableLiveData<Output<ReviewContextsData>>()

    private val _reviewContexts = MediatorLiveData<List<ContextChip>>()
    val reviewContexts: LiveData<List<ContextChip>> = _reviewContexts

    private val feedbackSnippet = MutableLiveData<Output<ProfileFeedback?>>()

    private val _snippetFacets = MediatorLiveData<Output<SnippetFacets>>()
    val snippetFacets: LiveData<Output<SnippetFacets>> = _snippetFacets

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Each PagedResponse carries its own paged list, network state and retry hook; assigning a new
     * one moves the public LiveData below onto it.
     */
    private val recommendedPagedResponse = MutableLiveData<PagedResponse<ReviewItem, ReviewItem>>()
    private val recentPagedResponse = MutableLiveData<PagedResponse<ReviewItem, ReviewItem>>()

    /**
     * switchMap subscribes again to the new response's network state each time getPagedFeedback
     * replaces the response.
     */
    val recommendedNetworkState: LiveData<NetworkState> = recommendedPagedResponse.switchMap { it.networkState!! }
    val recentNetworkState: LiveData<NetworkState> = recentPagedResponse.switchMap { it.networkState!! }

    val recommendedPagedList: LiveData<PagedList<ReviewItem>> = recommendedPagedResponse.switchMap { it.pagedList }
    val recentPagedList: LiveData<PagedList<ReviewItem>> = recentPagedResponse.switchMap { it.pagedList }


    init {
        // The chip list is rebuilt from scratch on every contexts result, using the default size
        // of 4, so chips inserted or selected earlier are replaced.
        _reviewContexts.addSource(contextsOutput) {
            val chips = it.getOutputValue()?.contextData?.reviewContexts
            _reviewContexts.value = getChipsFromContexts(chips)
        }
        // Both sources recompute the facets so that whichever result arrives last produces them;
        // getSnippetFacets yields null until both have a value.
        _snippetFacets.addSource(feedbackSnippet) {
            _snippetFacets.value = getSnippetFacets()
        }
        _snippetFacets.addSource(contextsOutput) {
            _snippetFacets.value = getSnippetFacets()
        }
    }

    /**
     * A chip already in the list is only selected, which reloads the lists through
     * handleChipSelection; a new chip is inserted as the sole selected chip, and nothing happens
     * before chips exist.
     */
    fun addChipFromResult(chip: ContextChip, isServiceContextFlow: Boolean) {
        val oldList = _reviewContexts.value ?: return
        val oldIndex = oldList.indexOfFirst { it.id == chip.id }
        if (oldIndex >= 0) {
            handleChipSelection(oldList[oldIndex])
            return
        }

        val newList = oldList.toMutableList()

        val selectedIndex = newList.indexOfFirst { it.isSelected }
        if (selectedIndex > -1) {
            newList[selectedIndex] = newList[selectedIndex].copy(isSelected = false)
        }
        // With [All, A, B, C, D, ShowAll] of size 6, the service flow inserts at index 1, right
        // after All; otherwise it inserts at index 5, just before the last chip; an empty list
        // inserts at 0.
        if (isServiceContextFlow && oldList.isNotEmpty()) {
            //add next to All reviews chip
            newList.add(1, chip.copy(isSelected = true))
        } else {
            //add second last
           newList.add(oldList.size.minus(1).coerceAtLeast(0), chip.copy(isSelected = true))
        }
        _reviewContexts.value = newList
    }

    /**
     * Passing the full count as size means no Show-all chip is added; the result is null while no
     * context data is present.
     */
    fun getAllChips(): List<ContextChip>? {
        val reviewContexts = contextsOutput.value?.let { it.getOutputValue() }
            ?.contextData
            ?.reviewContexts

        return getChipsFromContexts(reviewContexts, reviewContexts?.size ?: 0)
    }

    /**
     * Example: 6 contexts with size 4 give All, four context chips, then Show-all with count 2. A
     * contextToAdd goes after the taken chips as the selected chip, leaving All unselected. With
     * no contexts and no contextToAdd, the list stays empty, without an All chip.
     */
    fun getChipsFromContexts(
        contexts: List<ReviewContext>?,
        size: Int = 4,
        contextToAdd: ReviewContext? = null
    ): List<ContextChip>? {
        val reviewContexts = contexts ?: return null

        val contextList = mutableListOf<ContextChip>()

        reviewContexts.take(size).forEach {
            contextList.add(it.toContextChip())
        }

        if (contextToAdd != null) {
            contextList.add(contextToAdd.toContextChip(isSelected = true))
        }

        if (reviewContexts.size > size) {
            contextList.add(
                ContextChip(
                    "SHOW_ALL_FILTERS_ID", "", "", reviewContexts.size - size,
                    isShowAllFilters = true
                )
            )
        }

        if (contextList.isNotEmpty()) {
            //add All reviews chip
            contextList.add(
                0,
                ContextChip("ALL_REVIEWS_ID", "", "", null, isSelected = contextToAdd == null, isAllFilter = true)
            )
        }
        return contextList
    }

    /**
     * Offline, only ERROR_CONNECTION is set and nothing loads; online, LOADING is replaced by
     * LOADED or ERROR only when the contexts request finishes.
     */
    fun getFeedbackAndContexts(query: ProfileFeedbackSearchQuery) {
        searchQuery = query
        if (connectionUtils.isNetNotConnected()) {
            _uiState.value = UiState.ERROR_CONNECTION
        } else {
            _uiState.value = UiState.LOADING
            getPagedFeedback(query)
            getReviewContexts(query)
        }
    }

    /**
     * validQuery is always true here; without a chip, the context id and type stay null.
     */
    fun getFeedbackQueryFor(
        slug: String?, id: String?,
        profileType: ProfileType, showRecommended: Boolean = true,
        contextChip: ContextChip? = null
    ): ProfileFeedbackSearchQuery {
        return ProfileFeedbackSearchQuery(
            id, slug, profileType, showRecommended,
            contextChip?.id, contextChip?.type, validQuery = true
        )
    }

    /**
     * An invalid query is reported as a Failure without a repository call; either way the value
     * reaches the facets through the mediator.
     */
    fun getFeedbackSnippetForProvider(feedbackSearchQuery: ProfileFeedbackSearchQuery) {
        if (!feedbackSearchQuery.validQuery) {
            feedbackSnippet.value = Output.Failure("invalid query")
            return
        }
        viewModelScope.launch {
            try {
                val snippet = feedbackRepository.getFeedbackSnippet(feedbackSearchQuery)
                feedbackSnippet.value = Output.Success(snippet.feedbackData.profileFeedback)
            } catch (e: Throwable) {
                ApiErrorHandler.handleException(e, "ProfileFeedbackViewModel")
                LogUtils.logException(e)
                feedbackSnippet.value = e.toOutput()
            }
        }
    }

    /**
     * Null when the feedback has no reviews list; otherwise one view per review, in the same
     * order.
     */
    fun getFeedbackViews(feedback: ProfileFeedback): List<FeedbackItemView>? {
        val reviews = feedback.reviews ?: return null
        return reviews.map { it.toFeedbackItemView() }
    }

    /**
     * The same query is sent twice, differing only in showRecommendedReviews, to fill the
     * recommended and recent lists separately.
     */
    fun getPagedFeedback(feedbackSearchQuery: ProfileFeedbackSearchQuery) {
        this.feedbackSearchQuery = feedbackSearchQuery
        recommendedPagedResponse.value =
            feedbackRepository.getFeedbackList(feedbackSearchQuery.copy(showRecommendedReviews = true))
        recentPagedResponse.value =
            feedbackRepository.getFeedbackList(feedbackSearchQuery.copy(showRecommendedReviews = false))
    }

    /**
     * An invalid query fails the contexts output and sets ERROR without a request; a valid one
     * also becomes the query that retry will use.
     */
    fun getReviewContexts(query: ProfileFeedbackSearchQuery) {
        if (!query.validQuery) {
            contextsOutput.value = Output.Failure("invalid query")
            _uiState.value = UiState.ERROR
            return
        }
        searchQuery = query
        viewModelScope.launch {
            try {
                val contexts = feedbackRepository.getProviderReviewContexts(query)
                contextsOutput.value = contexts.toOutput()
                _uiState.value = UiState.LOADED
            } catch (e: Throwable) {
                ApiErrorHandler.handleException(e, "ProfileFeedbackViewModel")
                LogUtils.logException(e)
                contextsOutput.value = e.toOutput()
                _uiState.value = UiState.ERROR
            }
        }
    }

    /**
     * Returns -1 when chips are not loaded or none is selected.
     */
    fun getSelectedChipIndex(): Int {
        val reviewContexts = reviewContexts.value ?: return -1
        return reviewContexts.indexOfFirst { it.isSelected }
    }

    /**
     * Returns early if the tapped chip is already the selected one; otherwise it moves the
     * selection and reloads both paged lists with the chip's id and type before publishing the new
     * chip list.
     */
    fun handleChipSelection(chip: ContextChip) {
        val reviewContexts = reviewContexts.value ?: return
        val newIndex = reviewContexts.indexOfFirst { it.id == chip.id }
        val newList = reviewContexts.toMutableList()

        val oldIndex = newList.indexOfFirst { it.isSelected }
        if (newIndex == oldIndex) return

        newList[oldIndex] = newList[oldIndex].copy(isSelected = false)
        newList[newIndex] = newList[newIndex].copy(isSelected = true)

        val query = feedbackSearchQuery!!.copy(contextId = chip.id, contextType = chip.type)
        getPagedFeedback(query)
        _reviewContexts.value = newList

    }

    /**
     * True only when the snippet output yields feedback whose totalCount is above zero.
     */
    fun hasFeedback(): Boolean {
        val feedbackData = feedbackSnippet.value?.let { it.getOutputValue() }
        return (feedbackData?.totalCount ?: 0) > 0
    }

    /**
     * Contexts are requested again only when no successful value is held. Each list uses its own
     * retry hook, falling back to getPagedFeedback, which replaces both responses at once.
     */
    fun retry() {
        if (connectionUtils.isNetNotConnected()) {
            _uiState.value = UiState.ERROR_CONNECTION
            return
        }
        val query = searchQuery ?: return
        if (contextsOutput.value?.let { it.getOutputValue() } == null) {
            getReviewContexts(query)
        }
        recommendedPagedResponse.value?.retry?.invoke() ?: getPagedFeedback(query)
        recentPagedResponse.value?.retry?.invoke() ?: getPagedFeedback(query)
    }

    /**
     * Review types other than the two list types are ignored.
     */
    fun retryPagedList(reviewType: ReviewType) {
        when (reviewType) {
            ReviewType.RECOMMENDED -> {
                recommendedPagedResponse.value?.retry?.invoke()
            }
            ReviewType.RECENT -> {
                recentPagedResponse.value?.retry?.invoke()
            }
            else -> {
            }
        }
    }

    /**
     * Combines both outputs through mergeWith; any exception is logged and null is returned, so
     * the facets then hold null.
     */
    private fun getSnippetFacets(): Output<SnippetFacets>? {
        return try {
            val contextOutput = contextsOutput.value
            val snippetOutput = feedbackSnippet.value
            return if (contextOutput != null && snippetOutput != null) {
                contextOutput.mergeWith(snippetOutput) { contexts, feedback ->
                    SnippetFacets(contexts, feedback)
                }
            } else null

        } catch (e: Exception) {
            val keyMap: MutableMap<String, String> = ArrayMap()
            keyMap["Context"] = contextsOutput.value.toString()
            keyMap["snippets"] = feedbackSnippet.value.toString()
            LogUtils.logException(e)
            null
        }
    }
}
