/*
 * Holds the state of a profile's feedback screen: context chips, a feedback snippet, two paged
 * review lists (recommended and recent) and an overall UI state. getFeedbackAndContexts starts
 * both the paged load and the contexts load. Loaded contexts go into contextsOutput, which feeds
 * both the chip list and, together with the snippet, the merged snippet facets. Each paged
 * response sits in a StateFlow, and the public flows switch to the newest response's LiveData.
 * Three stored queries drive deduplication and retries, and handleChipSelection needs
 * getPagedFeedback to have run first, since it copies that stored query.
 */
package com.priridex.profile.feedback.view

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.core.utils.UiState.ERROR
import com.priridex.fabric.core.utils.UiState.ERROR_CONNECTION
import com.priridex.fabric.core.utils.UiState.LOADED
import com.priridex.fabric.core.utils.UiState.LOADING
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
import com.priridex.profile.feedback.data.model.ReviewType.RECENT
import com.priridex.profile.feedback.data.model.ReviewType.RECOMMENDED
import com.priridex.profile.feedback.data.model.isSameQueryForFeedbackSnippet
import com.priridex.profile.feedback.data.model.isSameQueryForReviewContexts
import com.priridex.profile.feedback.data.model.toContextChip
import com.priridex.profile.feedback.view.snippet.SnippetFacets
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ProfileFeedbackViewModelV2 @Inject constructor(
    private val feedbackRepository: ProfileFeedbackRepository,
    private val connectionUtils: ConnectionUtils
) : ViewModel() {

    /**
     * Last query accepted by getReviewContexts; retry only does work once this is set.
     */
    private var searchQuery: ProfileFeedbackSearchQuery? = null
    /**
     * Set by getPagedFeedback and copied by handleChipSelection when a chip changes the context.
     */
    private var feedbackSearchQuery: ProfileFeedbackSearchQuery? = null
    /**
     * Stored before the snippet request finishes, so it reflects requests in flight as well as
     * finished ones.
     */
    private var feedbackSnippetQuery: ProfileFeedbackSearchQuery? = null

    /**
     * Raw contexts result shared by both mediators below, so one assignment updates the chips and
     * the snippet facets.
     */
    private val contextsOutput: MutableLiveData<Output<ReviewContextsData>> =
        MutableLiveData()

    /**
     * Rebuilt with the default four visible contexts on every new contexts result, which discards
     * any selection or inserted chip made since.
     */
    private val _reviewContexts: MediatorLiveData<List<ContextChip>?> =
        MediatorLiveData<List<ContextChip>?>().apply {
            addSource(contextsOutput) {
                val contexts = it.getOutputValue()?.contextData?.reviewContexts
                value = getChipsFromContexts(contexts)
            }
        }

    val reviewContexts: MutableLiveData<List<ContextChip>?> =
        _reviewContexts

    val feedbackSnippet: MutableLiveData<Output<ProfileFeedback?>> =
        MutableLiveData()

    /**
     * Recomputed when either source changes; it holds null until both the snippet and the contexts
     * have a value.
     */
    private val _snippetFacets: MediatorLiveData<Output<SnippetFacets>> =
        MediatorLiveData<Output<SnippetFacets>>().apply {
            addSource(feedbackSnippet) { value = mergeSnippetFacets() }
            addSource(contextsOutput) { value = mergeSnippetFacets() }
        }

    val snippetFacets: LiveData<Output<SnippetFacets>> =
        _snippetFacets

    private val _uiState: MutableLiveData<UiState> = MutableLiveData<UiState>()

    val uiState: LiveData<UiState> = _uiState

    /**
     * Null until getPagedFeedback first completes a repository call; each new load replaces the
     * whole response.
     */
    private val _recommendedPagedResponse: MutableStateFlow<PagedResponse<ReviewItem, ReviewItem>?> =
        MutableStateFlow(null)

    private val _recentPagedResponse: MutableStateFlow<PagedResponse<ReviewItem, ReviewItem>?> =
        MutableStateFlow(null)

    /**
     * flatMapLatest stops observing the previous response's LiveData once a new response arrives;
     * a null response maps to a flow that completes without emitting.
     */
    val recommendedNetworkState: Flow<NetworkState> = _recommendedPagedResponse
        .flatMapLatest { it?.networkState?.asFlow() ?: flow { } }

    val recentNetworkState: Flow<NetworkState> = _recentPagedResponse
        .flatMapLatest { it?.networkState?.asFlow() ?: flow { } }

    val recommendedPagedFeedback: Flow<PagedList<ReviewItem>> =
        _recommendedPagedResponse
            .flatMapLatest { it?.pagedList?.asFlow() ?: flow { } }


    val recentPagedFeedback: Flow<PagedList<ReviewItem>> =
        _recentPagedResponse
            .flatMapLatest { it?.pagedList?.asFlow() ?: flow { } }

    /**
     * Only changed by snippet loads made without a context filter.
     */
    private val _shouldShowReadAllStories = MutableStateFlow(false)

    val shouldShowReadAllStories: StateFlow<Boolean> = _shouldShowReadAllStories.asStateFlow()

    private val _currentFeedbackType = MutableStateFlow(RECOMMENDED)

    val currentFeedbackType = _currentFeedbackType.asStateFlow()

    fun getFeedbackQueryFor(
        slug: String?,
        id: String?,
        profileType: ProfileType,
        showRecommended: Boolean = true,
        contextChip: ContextChip? = null
    ): ProfileFeedbackSearchQuery = ProfileFeedbackSearchQuery(
        id = id,
        slug = slug,
        profileType = profileType,
        showRecommendedReviews = showRecommended,
        contextId = contextChip?.id,
        contextType = contextChip?.type,
        validQuery = true
    )

    /**
     * StateFlow skips notifying collectors when the new type equals the current one.
     */
    fun setFeedbackType(newType: ReviewType) {
        viewModelScope.launch {
            _currentFeedbackType.emit(newType)
        }
    }

    fun getFeedbackViews(feedback: ProfileFeedback): List<FeedbackItemView>? =
        feedback.reviews?.map { it.toFeedbackItemView() }

    /**
     * Gives -1 when there are no chips or none is selected.
     */
    fun getSelectedChipIndex() = reviewContexts.value?.indexOfFirst { chip ->
        chip.isSelected
    } ?: -1

    /**
     * Swaps the selection in a copied list so observers receive a new list. For chips [All
     * selected, A, B], clicking B deselects index 0 and selects index 2. Clicking the chip that is
     * already selected returns without reloading.
     */
    fun handleChipSelection(chip: ContextChip) {
        val currentChips = reviewContexts.value ?: return
        val clickedChipIndex = currentChips.indexOfFirst { chip.id == it.id }
        val newChips = currentChips.toMutableList()
        val currentSelectedChipIndex = newChips.indexOfFirst { it.isSelected }
        if (clickedChipIndex == currentSelectedChipIndex) return
        newChips.apply {
            set(currentSelectedChipIndex, get(currentSelectedChipIndex).copy(isSelected = false))
            set(clickedChipIndex, get(clickedChipIndex).copy(isSelected = true))
        }

        // Throws if getPagedFeedback has never run, because the stored feedback query is still
        // null.
        val query = feedbackSearchQuery!!
        // getPagedFeedback stores this filtered query, so the next chip change copies from it.
        getPagedFeedback(
            query.copy(
                contextId = chip.id,
                contextType = chip.type
            )
        )
        _reviewContexts.value = newChips
    }

    /**
     * False when the snippet is missing, failed, or has no total count.
     */
    fun hasFeedback() = (feedbackSnippet.value?.getOutputValue()?.totalCount ?: 0) > 0

    /**
     * Offline, only the connection error state is set. Online, contexts are refetched only when no
     * successful value exists.
     */
    fun retry() {
        if (connectionUtils.isNetNotConnected()) {
            _uiState.value = ERROR_CONNECTION
        } else {
            searchQuery?.let { query ->
                val contexts = contextsOutput.value?.getOutputValue()
                if (contexts == null) {
                    getReviewContexts(query)
                }
                // When there is no response or no retry action, this falls back to a fresh load,
                // and that load reloads both lists.
                _recommendedPagedResponse.value?.retry?.invoke() ?: getPagedFeedback(query)
                _recentPagedResponse.value?.retry?.invoke() ?: getPagedFeedback(query)
            }
        }
    }

    /**
     * Review types other than these two are ignored.
     */
    fun retryPagedList(reviewType: ReviewType) {
        when (reviewType) {
            RECOMMENDED -> {
                _recommendedPagedResponse.value?.retry?.invoke()
            }
            RECENT -> {
                _recentPagedResponse.value?.retry?.invoke()
            }
            else -> {
            }
        }
    }

    /**
     * A chip that is already listed goes through handleChipSelection, which reloads the feedback.
     * A new chip is only inserted and selected, with no feedback load here.
     */
    fun addChipFromResult(chip: ContextChip, isServiceContextFlow: Boolean) {
        val currentChips = reviewContexts.value ?: return
        val chipIndex = currentChips.indexOfFirst { it.id == chip.id }
        if (chipIndex >= 0) {
            handleChipSelection(currentChips[chipIndex])
            return
        }
        val newChips = currentChips.toMutableList()
        // deselect chip
        val currentSelectedButtonIndex = newChips.indexOfFirst { it.isSelected }
        if (currentSelectedButtonIndex > -1) {
            val reviewContext = newChips[currentSelectedButtonIndex]
            newChips[currentSelectedButtonIndex] = reviewContext.copy(isSelected = false)
        }
        // select new chip
        if (isServiceContextFlow && currentChips.isNotEmpty()) {
            // place chip at second position
            newChips.add(1, chip.copy(isSelected = true))
        } else {
            // Inserts before the last chip. For [All, A, B, C, ShowAll], size 5 gives index 4,
            // just ahead of ShowAll. An empty list gives index 0.
            newChips.add(max(currentChips.size - 1, 0), chip.copy(isSelected = true))
        }
        _reviewContexts.value = newChips
    }

    /**
     * Passes the full context count as the size, so no show-all chip is added; null when there is
     * no output or no value.
     */
    val allChips: List<ContextChip>?
        get() {
            return (contextsOutput.value ?: return null)
                .getOutputValue()?.contextData?.reviewContexts?.let { contexts ->
                    getChipsFromContexts(contexts, contexts.size)
                }
        }

    /**
     * Builds the visible chips: the first `size` contexts, then an optional extra chip made with
     * toContextChip(true), then a SHOW_ALL_FILTERS_ID chip given the hidden count, with
     * ALL_REVIEWS_ID inserted first. With 6 contexts and size 4 the list is ALL, c1 to c4, then
     * SHOW_ALL carrying 2.
     */
    fun getChipsFromContexts(
        contexts: List<ReviewContext>?,
        size: Int = 4,
        contextToAdd: ReviewContext? = null
    ): List<ContextChip>? {
        // A null result makes reviewContexts null, so the chip handlers return early.
        if (contexts == null) return null
        return ArrayList<ContextChip>().apply {
            contexts.take(size).forEach { context -> add(context.toContextChip()) }
            contextToAdd?.let { add(it.toContextChip(true)) }
            if (contexts.size > size) {
                val maxFilters: Int = contexts.size - size
                add(ContextChip("SHOW_ALL_FILTERS_ID", "", "", maxFilters, false, true))
            }
            add(0, ContextChip("ALL_REVIEWS_ID", "", "", null, true, false, true))
        }
    }

    /**
     * LOADED and ERROR come only from getReviewContexts; the paged lists report through their own
     * network-state flows.
     */
    fun getFeedbackAndContexts(query: ProfileFeedbackSearchQuery) {
        if (connectionUtils.isNetNotConnected()) {
            _uiState.value = ERROR_CONNECTION
        } else {
            _uiState.value = LOADING
            getPagedFeedback(query)
            getReviewContexts(query)
        }
    }

    fun getFeedbackSnippetForProvider(feedbackSearchQuery: ProfileFeedbackSearchQuery) {
        // An invalid query fails at once and leaves the stored snippet query unchanged.
        if (!feedbackSearchQuery.validQuery) {
            feedbackSnippet.value = Output.Failure("invalid query")
            return
        }
        // The query is stored before the request finishes, so an identical call made while it is
        // in flight returns early; one made after it failed asks again.
        if (feedbackSearchQuery.isSameQueryForFeedbackSnippet(feedbackSnippetQuery) && feedbackSnippet.value !is Output.Failure) return
        feedbackSnippetQuery = feedbackSearchQuery
        viewModelScope.launch {
            feedbackSnippet.value = try {
                val data = feedbackRepository.getFeedbackSnippet(feedbackSearchQuery)
                if (feedbackSearchQuery.contextId == null) {
                    // True only when the unfiltered total is above one, e.g. a count of 1 gives
                    // false.
                    _shouldShowReadAllStories.emit((data.feedbackData.profileFeedback?.totalCount ?: 0) > 1)
                }
                // The success can wrap a null profile feedback, which hasFeedback treats as no
                // feedback.
                Output.Success(data.feedbackData.profileFeedback)
            } catch (e: Throwable) {
                ApiErrorHandler.handleException(e, "ProfileFeedbackViewModel")
                LogUtils.logException(e)
                e.toOutput()
            }
        }
    }

    fun getPagedFeedback(feedbackSearchQuery: ProfileFeedbackSearchQuery) {
        // Stored synchronously, so handleChipSelection can use it before the loads finish.
        this.feedbackSearchQuery = feedbackSearchQuery
        viewModelScope.launch {
            // Both lists load one after the other in a single coroutine, recommended first, each
            // assignment switching the flows above.
            _recommendedPagedResponse.value = feedbackRepository.getFeedbackList(
                feedbackSearchQuery.copy(showRecommendedReviews = true)
            )

            _recentPagedResponse.value = feedbackRepository.getFeedbackList(
                feedbackSearchQuery.copy(showRecommendedReviews = false)
            )
        }
    }

    fun getReviewContexts(query: ProfileFeedbackSearchQuery) {
        // An invalid query publishes a failure, which also updates the chips and snippet facets,
        // and sets ERROR.
        if (!query.validQuery) {
            contextsOutput.value = Output.Failure("invalid query")
            _uiState.value = ERROR
            return
        }
        // A repeated query skips the request unless its last result failed. It reports LOADED
        // only if chips already exist, otherwise the UI state is left unchanged.
        if (searchQuery.isSameQueryForReviewContexts(query) && contextsOutput.value !is Output.Failure) {
            if (_reviewContexts.value != null) _uiState.value = LOADED
            return
        }
        // Stored before launching, so an identical call while this request runs takes the early
        // return.
        searchQuery = query

        viewModelScope.launch {
            try {
                contextsOutput.value = feedbackRepository.getProviderReviewContexts(query).toOutput()
                // Set after contextsOutput, so state observers see LOADED only once the chips have
                // been rebuilt.
                _uiState.value = LOADED
            } catch (e: Throwable) {
                ApiErrorHandler.handleException(e, "ProfileFeedbackViewModel")
                LogUtils.logException(e)
                contextsOutput.value = e.toOutput()
                _uiState.value = ERROR
            }
        }
    }

    /**
     * Combines the contexts and snippet outputs through mergeWith. It returns null while either is
     * missing, and also when merging throws, after logging the exception.
     */
    private fun mergeSnippetFacets(): Output<SnippetFacets>? {
        try {
            val contextOutput = contextsOutput.value
            val snippetOutput = feedbackSnippet.value
            if (contextOutput == null || snippetOutput == null) {
                return null
            }
            return contextOutput.mergeWith(
                snippetOutput
            ) { apisContext, feedback ->
                SnippetFacets(apisContext, feedback)
            }
        } catch (e: Exception) {
            ArrayMap<String, String?>().apply {
                put("Context", "${contextsOutput.value}")
                put("snippets", "${feedbackSnippet.value}")
            }
            LogUtils.logException(e)
            return null
        }
    }
}
