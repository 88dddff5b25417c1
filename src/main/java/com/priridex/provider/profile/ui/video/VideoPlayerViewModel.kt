/*
 * Backs a video player screen by reading its navigation arguments from SavedStateHandle, turning
 * the repository's playlist into UI State, and exposing a paged media flow. The paged query takes
 * one of two shapes, chosen by whether the screen was opened as a Reach Spotlight player. UI
 * events enter through handleEvent, which either changes State with setState or emits one-off
 * Effects with setEffect. Connectivity is collected into State for as long as viewModelScope
 * lives, and a separate StateFlow records whether the player viewport was resized. The init block
 * runs before the videos initializer below it, so isReachSpotlightPlayer is already set when
 * videos picks its branch.
 */
package com.priridex.provider.profile.ui.video

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.extensions.ConnectionState
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.observeConnectivityAsFlow
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.redux.ReduxViewModel
import com.priridex.fabric.core.redux.UiEffect
import com.priridex.fabric.core.redux.UiEvent
import com.priridex.fabric.core.redux.UiState
import com.priridex.fabric.core.utils.SpotlightPhoneCallHelper
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.provider.profile.data.ProviderProfileRepository
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.data.model.toMedia3Item
import com.priridex.video.Media3Item
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * State, events and effects go through the ReduxViewModel base class. The three lateinit fields
 * are field-injected, so they are only usable after Hilt finishes injection, not inside init.
 */
@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val repository: ProviderProfileRepository,
    private val searchTrackingRepository: SearchTrackingRepository,
    private val spotlightPhoneCallHelper: SpotlightPhoneCallHelper,
) : ReduxViewModel<VideoPlayerViewModel.Event, VideoPlayerViewModel.State, VideoPlayerViewModel.Effects>() {

    @Inject
    lateinit var bookTrackerRepository: BookTrackerRepository

    @Inject
    lateinit var homeAttributionRepository: HomeAttributionRepository

    @Inject
    @Named("client_base_health_api")
    lateinit var retrofit: Retrofit

    /**
     * Filled with Query Type, Query Value and a fixed Source only in the spotlight branch of init;
     * otherwise it stays an empty builder.
     */
    val reachSpotlightTrackingData = JsonBuilder()
    /**
     * Assigned once in init from the "is_reach_spotlight_player" argument and defaults to false
     * when the argument is absent.
     */
    val isReachSpotlightPlayer: Boolean
    /**
     * Both bundles are read from arguments only for the spotlight player and stay null otherwise;
     * the private setters keep callers from replacing them.
     */
    var allPracticeActivityBundle: Bundle? = null
        private set
    var bookAppointmentActivityBundle: Bundle? = null
        private set
    /**
     * Together with doctorId and trackingId, this is forwarded by handlePhoneCall, and all three
     * remain null unless the spotlight branch sets them.
     */
    var mappedSpeciality: String? = null
    var doctorId: String? = null
    var trackingId: String? = null
    var isOldProfile = false

    /**
     * Set by VideoViewportResize and cleared by VideoViewportResizeReset, which Play also
     * dispatches.
     */
    private val _wasVideoPlayerResized = MutableStateFlow(false)
    val wasVideoPlayerResized: StateFlow<Boolean> = _wasVideoPlayerResized.asStateFlow()

    init {
        isReachSpotlightPlayer = savedStateHandle.get<Boolean>("is_reach_spotlight_player") ?: false

        if (isReachSpotlightPlayer) {
            reachSpotlightTrackingData.put(
                "Query Type",
                savedStateHandle.get<String>("Query Type")
            )

            reachSpotlightTrackingData.put(
                "Query Value",
                savedStateHandle.get<String>("Query Value")
            )

            reachSpotlightTrackingData.put(
                "Source",
                "Reach Spotlight"
            )

            allPracticeActivityBundle =
                savedStateHandle.get<Bundle>("reach_all_practice_activity_bundle")

            bookAppointmentActivityBundle =
                savedStateHandle.get<Bundle>("book_appointment_activity_bundle")

            mappedSpeciality =
                savedStateHandle.get<String>("mapped_speciality")

            doctorId =
                savedStateHandle.get<String>("doctor_id")

            trackingId =
                savedStateHandle.get<String>("tracking_id")
        }

        // checking if it's old profile video player
        isOldProfile = savedStateHandle.get<Boolean>("is_old_profile") ?: false

        viewModelScope.launch {
            repository.playlist.collectLatest { items ->
                if (items.isEmpty()) return@collectLatest
                val convertedItems = items.toMedia3Item()

                // Pairs items and convertedItems by index, so it relies on toMedia3Item returning
                // one item per input in the same order. With duplicate contentIds, the later
                // item's CTA wins.
                val ctaInfoMap = HashMap<String, MediaContent.CtaInfo?>().apply {
                    for (index in items.indices) {
                        set(convertedItems[index].contentId, items[index].footerSection?.ctaInfo)
                    }
                }
                //moving current playing item to the first index of the new updated list
                val currentMediaId = savedStateHandle.get<String>("media_item")
                // No "media_item" argument means the first item becomes the playing one at index
                // 0.
                if (currentMediaId == null) {
                    // starting points set on first item . First key will be initial playing media
                    val updatedPlaylist = convertedItems.mapIndexed { index, item ->
                        when (index) {
                            0 -> item.copy(isPlaying = true)
                            else -> item
                        }
                    }.toList()
                    setState {
                        copy(
                            playlist = updatedPlaylist,
                            videoCtaInfo = ctaInfoMap,
                            currentPLayingItem = updatedPlaylist.first(),
                            currentPLayingItemIndex = 0
                        )
                    }
                } else {
                    // Example: items A, B, C with media_item "B" become B, A, C, with B flagged as
                    // playing at index 0. If nothing matches, the order is unchanged, no item is
                    // flagged, and the first item still becomes currentPLayingItem.
                    var currentItem: Media3Item? = null
                    var currentIndex = -1
                    val updatedPlaylist = convertedItems.mapIndexed { index, item ->
                        if (item.contentId == currentMediaId) {
                            currentItem = item.copy(isPlaying = true)
                            currentIndex = index
                        }
                        // When several items share the id, currentIndex ends at the last match,
                        // and only that one is moved to the front.
                        item.copy(isPlaying = item.contentId == currentMediaId)
                    }.toMutableList()
                    currentItem?.let {
                        updatedPlaylist.removeAt(currentIndex)
                        updatedPlaylist.add(0, it)
                    }
                    setState {
                        copy(
                            playlist = updatedPlaylist,
                            videoCtaInfo = ctaInfoMap,
                            currentPLayingItem = updatedPlaylist[0],
                            currentPLayingItemIndex = 0
                        )
                    }
                }
            }
        }

        // collects internet connectivity state as flow and maps to `isNetConnected`
        viewModelScope.launch {
            // Only ConnectionState.Available counts as connected; every other status sets
            // isNetConnected to false.
            context.observeConnectivityAsFlow().collectLatest { status ->
                setState { copy(isNetConnected = status is ConnectionState.Available) }
            }
        }

    }

    /**
     * combineTransform re-runs whenever any of the five saved keys changes. Each run builds a
     * fresh pager and emits all of its pages, cached in viewModelScope so they survive collector
     * restarts. The first argument, -1, is passed to getMediaByCampaignId as given.
     */
    val videos: Flow<PagingData<MediaContent.Media>> = if (isReachSpotlightPlayer) {
        combineTransform(
            savedStateHandle.getStateFlow("Source", "REACH"),
            savedStateHandle.getStateFlow<String?>("campaign_id", null),
            savedStateHandle.getStateFlow<String?>("query", null),
            savedStateHandle.getStateFlow<String?>("category", null),
            savedStateHandle.getStateFlow<String?>("city", null)
        ) { source, campaignId, query, categories, city ->
            emitAll(
                repository.getMediaByCampaignId(-1, source, campaignId, query, categories, city).flow.cachedIn(
                    viewModelScope
                )
            )
        }
    } else {
        // The default for each missing argument is passed through unchanged. The city comes from
        // searchTrackingRepository at the moment the combine fires, not from the saved state.
        combineTransform(
            savedStateHandle.getStateFlow("relation_fabric_id", ""),
            savedStateHandle.getStateFlow(
                "list_of_sections",
                arrayListOf<String>()
            ),
            savedStateHandle.getStateFlow<String?>(
                "bundle_context_type",
                null
            ),
            savedStateHandle.getStateFlow(
                "bundle_context_id",
                -1
            ),
            savedStateHandle.getStateFlow("total_pages", -1)
        ) { fabricId, listOfSections, bundleContextType, bundleContextId, totalPages ->
            emitAll(
                repository.getPagerForMedia(
                    totalPages,
                    fabricId,
                    searchTrackingRepository.getLocationAttributes()?.city,
                    listOfSections,
                    bundleContextType,
                    bundleContextId,
                    "videos"
                ).flow.cachedIn(viewModelScope)
            )
        }
    }

    /**
     * Retry, FullScreenToggle, VideoViewportResize and VideoViewportResizeReset only touch state.
     * Play rewrites the playlist, and Close resolves to one of the Effects.
     */
    sealed class Event : UiEvent {
        object Retry : Event()
        data class Play(val mediaId: String) : Event()
        data class FullScreenToggle(val isFullScreen: Boolean) : Event()
        data class Close(val forceClose: Boolean = false) : Event()
        object VideoViewportResize : Event()
        object VideoViewportResizeReset : Event()
    }

    /**
     * currentPLayingItemIndex is -1 and currentPLayingItem is null until the first non-empty
     * playlist arrives.
     */
    data class State(
        val isNetConnected: Boolean = true,
        val playlist: List<Media3Item> = emptyList(),
        val videoCtaInfo: HashMap<String, MediaContent.CtaInfo?> = HashMap(),
        val currentPLayingItem: Media3Item? = null,
        val currentPLayingItemIndex: Int = -1,
        val isFullScreen: Boolean = false
    ) : UiState

    /**
     * One-off signals for the screen: the playlist was force-closed, the player should close, or
     * full screen should exit.
     */
    sealed class Effects : UiEffect {
        object PlaylistFinished : Effects()
        object CloseVideoPlayer : Effects()
        object ExitFullScreen : Effects()
    }

    /**
     * The virtual number and extension are null when the CTA has no link or metadata; they are
     * passed along with the spotlight ids to the helper.
     */
    fun handlePhoneCall(activity: Activity?, ctaInfo: MediaContent.CtaInfo) {
        val vnNumber = ctaInfo.link?.metadata?.vnNumber
        val vnExtension = ctaInfo.link?.metadata?.vnExtension
        spotlightPhoneCallHelper.handlePhoneCall(
            activity,
            vnNumber,
            vnExtension,
            doctorId,
            trackingId,
            mappedSpeciality
        )
    }

    /**
     * Clears the repository before the base class finishes clearing the ViewModel.
     */
    override fun onCleared() {
        repository.clear()
        super.onCleared()
    }

    override fun createInitialState(): State {
        return State()
    }

    /**
     * Each branch either changes State, emits an Effect, or updates the resize flag; Play does a
     * state change and also re-dispatches an event.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.Play -> {
                // The index stored is the item's position in the current, possibly reordered,
                // playlist. If no id matches, every item is unflagged and currentPLayingItem keeps
                // its old value.
                val updatedList = currentState.playlist.mapIndexed { index, item ->
                    if (item.contentId == event.mediaId) {
                        setState {
                            copy(
                                currentPLayingItem = item.copy(isPlaying = true),
                                currentPLayingItemIndex = index
                            )
                        }
                    }
                    item.copy(isPlaying = item.contentId == event.mediaId)
                }.toList()
                // This runs after the map, so the flag update lands after the current-item update
                // made inside the loop.
                setState {
                    copy(
                        playlist = updatedList,
                    )
                }

                //to reset the resized state of the video player while playing new video from playlist
                setEvent(Event.VideoViewportResizeReset)
            }

            is Event.FullScreenToggle ->
                setState { copy(isFullScreen = event.isFullScreen) }

            // Re-reads connectivity immediately instead of waiting for the next emission from the
            // connectivity flow.
            Event.Retry ->
                setState { copy(isNetConnected = context.isNetConnected()) }

            is Event.Close -> {
                // Priority order: forceClose always ends with PlaylistFinished, even in full
                // screen. Otherwise a full-screen player only leaves full screen, and the player
                // closes only from normal view.
                if (event.forceClose) {
                    setEffect { Effects.PlaylistFinished }
                } else if (currentState.isFullScreen) {
                    setState { copy(isFullScreen = false) }
                    setEffect { Effects.ExitFullScreen }
                } else {
                    setEffect { Effects.CloseVideoPlayer }
                }
            }
            
            is Event.VideoViewportResize -> {
                _wasVideoPlayerResized.value = true
            }
            is Event.VideoViewportResizeReset -> {
                _wasVideoPlayerResized.value = false
            }
        }
    }
}
