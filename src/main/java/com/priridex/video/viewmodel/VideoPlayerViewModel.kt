/*
 * Loads a server-described video playlist into a view model and reacts to playback, full-screen,
 * resize and CTA actions. init reads the launch arguments from savedStateHandle and starts two
 * collectors: one for connectivity, and one that turns each stored response into State.playlist.
 * It then triggers the first fetch. The profile source fetches page by page, and
 * mergeVideoPlayerResponse appends each page's items to _videoPlayerData; the reach source fetches
 * once. loadPagedVideoData uses isLoading as its guard, and every fetch path must clear isLoading,
 * either directly or through the playlist handlers, or later loads are refused.
 */
package com.priridex.video.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.ConnectionState
import com.priridex.fabric.core.extensions.observeConnectivityAsFlow
import com.priridex.fabric.core.model.ParcelableJsonBuilder
import com.priridex.fabric.core.model.ParcelablePelEvent
import com.priridex.fabric.core.model.toJSONBuilder
import com.priridex.fabric.core.redux.ReduxViewModel
import com.priridex.fabric.core.redux.UiEffect
import com.priridex.fabric.core.redux.UiEvent
import com.priridex.fabric.core.redux.UiState
import com.priridex.fabric.core.utils.SpotlightPhoneCallHelper
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.video.model.Card
import com.priridex.video.model.Cta
import com.priridex.video.model.VideoPlayerResponse
import com.priridex.video.model.VideoPlayerSDUIRepository
import com.priridex.video.ui.VideoPlayerFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Events arrive in handleEvent, state changes go through setState on copies of State, and one-shot
 * navigation signals go out through setEffect.
 */
@HiltViewModel
class VideoPlayerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @ApplicationContext val context: Context,
    private val videoPlayerSDUIRepository: VideoPlayerSDUIRepository,
) : ReduxViewModel<VideoPlayerViewModel.Event, VideoPlayerViewModel.State, VideoPlayerViewModel.Effects>() {

    /**
     * Hilt sets these fields after the constructor and init have run, so init must not use them;
     * only the CTA handlers read them.
     */
    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var spotlightPhoneCallHelper: SpotlightPhoneCallHelper

    /**
     * Read from meta.pageCount of the first profile page only; stays 0 when the field is missing,
     * which makes paging finish after one page.
     */
    private var totalPages = 0

    // whether the video player has been resized
    private val _wasVideoPlayerResized = MutableStateFlow(false)
    val wasVideoPlayerResized: StateFlow<Boolean> = _wasVideoPlayerResized.asStateFlow()

    // indicating whether the video player should be resized; null when there is no pending request
    private val _shouldResizeVideoPlayer = MutableStateFlow<Boolean?>(null)
    /**
     * true or false is a pending grow/shrink request from the UI; the VideoViewportResize and
     * VideoViewportResizeReset events set it back to null once the request is applied.
     */
    val shouldResizeVideoPlayer: StateFlow<Boolean?> = _shouldResizeVideoPlayer.asStateFlow()

    // Latest video player data, merged across pages
    private val _videoPlayerData = MutableStateFlow<VideoPlayerResponse?>(null)
    /**
     * The init collector turns every non-null value into playlist state, so emitting here is how
     * fetched data reaches the UI.
     */
    val videoPlayerData: StateFlow<VideoPlayerResponse?> = _videoPlayerData.asStateFlow()

    // Signal to exit full-screen mode.
    private val _exitFullScreenSignal = MutableSharedFlow<Unit>()
    /**
     * It has no replay or buffer, so a signal emitted while nothing is collecting is dropped.
     */
    val exitFullScreenSignal: SharedFlow<Unit> = _exitFullScreenSignal.asSharedFlow()

    /**
     * Holds tracking attributes: the saved-state entry goes in at init, and pelData from the first
     * playlist response is added later.
     */
    var trackingData: JsonBuilder = JsonBuilder()

    /**
     * Counts profile pages fetched so far, which is also the index of the next page to request.
     */
    private val currentPage = MutableStateFlow(0)
    private val _isPagingFinished = MutableStateFlow(false)
    val isPagingFinished: StateFlow<Boolean> = _isPagingFinished.asStateFlow()

    var onPlayTrackingEvent: ParcelablePelEvent? = null
    /**
     * Chooses the data source in loadPagedVideoData and whether the reach-only saved-state values
     * below are read.
     */
    var isReachSpotlightPlayer: Boolean = false

    /**
     * Extras for the all-practices screen opened by a reach booking CTA; they stay null unless
     * isReachSpotlightPlayer.
     */
    var allPracticeActivityBundle: Bundle? = null
        private set

    var bookAppointmentActivityBundle: Bundle? = null
        private set

    /**
     * These three are passed to the phone-call helper and are only filled for the reach player.
     */
    var mappedSpeciality: String? = null
    var doctorId: String? = null
    var trackingId: String? = null

    init {
        // Capture the JSONBuilder tracking data from savedStateHandle
        trackingData.put(
            savedStateHandle.get<ParcelableJsonBuilder>("tracking_data")?.let {
                it.toJSONBuilder()
            } ?: JsonBuilder(),
        )

        onPlayTrackingEvent =
            savedStateHandle.get<ParcelablePelEvent>("on_play_tracking_event")

        isReachSpotlightPlayer =
            savedStateHandle.get<Boolean>("is_reach_spotlight_player") ?: false

        if (isReachSpotlightPlayer) {
            this.allPracticeActivityBundle =
                savedStateHandle["reach_all_practice_activity_bundle"]
            this.bookAppointmentActivityBundle =
                savedStateHandle["book_appointment_activity_bundle"]
            this.mappedSpeciality = savedStateHandle["mapped_speciality"]
            doctorId = savedStateHandle["doctor_id"]
            trackingId = savedStateHandle["tracking_id"]
        }

        // After an error, a return to the Available state reloads the current page; isNetConnected
        // is updated on every connectivity change.
        viewModelScope.launch {
            context.observeConnectivityAsFlow().map { it == ConnectionState.Available }.collectLatest {
                it?.let {
                    if (it) {
                        if (currentState.isError == true) {
                            loadPagedVideoData()
                        }
                    }
                    setState { copy(isNetConnected = it) }
                }
            }
        }

        viewModelScope.launch {
            // Null values, including the StateFlow's initial value, are skipped, so the first
            // stored page is handled as the first response and later ones go through the !! below.
            var isFirstEmission = true
            videoPlayerData.collect { data ->
                if (data == null) return@collect
                if (isFirstEmission) {
                    isFirstEmission = false
                    handleFirstVideoResponse(data)
                } else {
                    handleOtherVideoResponse(data!!)
                }
            }
        }

        // Runs last, so the reach flag and saved-state values are already read and both collectors
        // are already active when the first response arrives.
        loadPagedVideoData()
    }

    /**
     * Builds the playlist from the item cards inside the first VideoPlaylist card. Non-item cards
     * and other components are ignored.
     */
    fun handleFirstVideoResponse(data: VideoPlayerResponse?) {

        if (data != null) {
            // save meta data
            val playlist = data.cardList.firstOrNull {
                it is Card.VideoPlaylist
            }?.let {
                (it as Card.VideoPlaylist).cardList?.filter {
                    it.component == "video_playlist_item"
                }?.map {
                    it as Card.VideoPlaylistItem
                }
            }

            // With an empty or missing playlist, the page-level pelData is skipped and isLoading
            // is not cleared here.
            if (playlist != null && playlist.isNotEmpty()) {
                data.meta.pelData?.let {
                    for (pelData in it) {
                        trackingData.put(pelData.key, pelData.value)
                    }
                }
                setState { copy(isLoading = false, playlist = playlist) }
            }
        }
    }

    /**
     * Handles responses after the first. The merged response holds old items followed by the new
     * page's items, so only the tail beyond the current state size is appended.
     */
    fun handleOtherVideoResponse(data: VideoPlayerResponse) {
        val playlist = data.cardList.firstOrNull {
            it is Card.VideoPlaylist
        }?.let {
            (it as Card.VideoPlaylist).cardList?.filter {
                it.component == "video_playlist_item"
            }?.map {
                it as Card.VideoPlaylistItem
            }
        }

        if (playlist == null || playlist.isEmpty()) return

        // only the items that are not in the current playlist yet
        val updatedPlaylist = playlist.takeLast(playlist.size - uiState.value.playlist.size)
        // Example: state has 10 items and the merged playlist has 15, so takeLast(5) appends the 5
        // new ones. The existing items keep their current active flags.
        setState { copy(isLoading = false, playlist = this.playlist + updatedPlaylist) }
    }

    override fun createInitialState(): State {
        return State()
    }

    private fun handlePhoneCall(activity: Activity?, vnNumber: String?, vnExtension: String?) {
        spotlightPhoneCallHelper.handlePhoneCall(
            activity,
            vnNumber,
            vnExtension,
            doctorId,
            trackingId,
            mappedSpeciality,
        )
    }

    /**
     * Only "redirect" is acted on. The deeplink is resolved to an intent, and
     * FLAG_ACTIVITY_CLEAR_TOP makes a matching activity already in the back stack come to the
     * front without stacking a duplicate.
     */
    private fun handleProfileCta(activity: Activity?, cta: Cta) {
        val ctaType = cta.interaction?.onPress?.action?.data
        val actionType = cta.interaction?.onPress?.action?.type

        when (actionType) {
            // handle profile redirection
            "redirect" -> {
                val deeplink = ctaType?.deeplink

                val intent = internalLinkManager.getIntentByUrl(deeplink)
                intent?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity?.startActivity(it)
                }
            }
        }
    }

    /**
     * Fetches the next profile page, using currentPage as the page index and the sections,
     * relation_id and media_item values from saved state.
     */
    private fun handleProfileSduiResponse() {
        viewModelScope.launch {
            try {
                val page = currentPage.value
                val sections: String? = savedStateHandle["sections"]
                val relationId: String? = savedStateHandle["relation_id"]
                val mediaItem: String? = savedStateHandle["media_item"]
                val response = videoPlayerSDUIRepository.getSduiResponseProfile(
                    page = page,
                    source = "profile",
                    sections = sections,
                    relationId = relationId,
                    videoReferenceID = mediaItem,
                )

                if (response.isSuccessful) {
                    // pageCount is only taken from page 0, because later pages are assumed to
                    // share that total.
                    if (currentPage.value == 0) {
                        totalPages = response.body()?.meta?.pageCount ?: 0
                    }

                    // Example: pageCount 3 gives finished false after pages 0 and 1, and true
                    // after page 2 when currentPage becomes 3.
                    currentPage.update { it + 1 }
                    _isPagingFinished.update { currentPage.value >= totalPages }
                    mergeVideoPlayerResponse(_videoPlayerData.value, response.body())
                } else {
                    Log.e("VIDEO_PLAYER", "Failed to fetch Profile SDUI: Server: ${response.raw().code}")
                    // Clearing isLoading here lets Retry or a reconnect call loadPagedVideoData
                    // again.
                    setError()
                }
            } catch (e: Exception) {
                Log.e("VIDEO_PLAYER", "Failed to fetch Profile SDUI: $e")
                setError()
            }
        }
    }

    /**
     * A "redirect" with context "book" opens a booking screen inside this app's package. "call"
     * hands the number to the phone-call helper, and any other action type is ignored.
     */
    private fun handleReachCta(activity: Activity?, cta: Cta) {
        val ctaType = cta.interaction?.onPress?.action?.data
        val actionType = cta.interaction?.onPress?.action?.type

        when (actionType) {
            // handle booking redirection
            "redirect" -> {
                if (ctaType != null && ctaType.context == "book") {
                    val hasSingleDoctor = ctaType.hasSingleDoctor
                    // Example: practiceIds [p1] with hasSingleDoctor opens booking directly, while
                    // [p1, p2] opens the all-practices screen.
                    val hasSinglePractice = ctaType.practiceIds.size < 2

                    if (hasSingleDoctor && hasSinglePractice) {
                        val intent: Intent =
                            Intent(Intent.ACTION_VIEW, VideoPlayerFragment.BOOK_APPOINTMENT_ACTIVITY_URI)
                                .setPackage(activity?.packageName)
                        bookAppointmentActivityBundle?.let {
                            intent.putExtras(it)
                        }
                        activity?.startActivity(intent)
                    } else {
                        val intent: Intent =
                            Intent(Intent.ACTION_VIEW, VideoPlayerFragment.ALL_PRACTICE_ACTIVITY_URI)
                                .setPackage(activity?.packageName)
                        allPracticeActivityBundle?.let {
                            intent.putExtras(it)
                        }
                        activity?.startActivity(intent)
                    }
                }
            }

            // handle call redirection
            "call" -> {
                handlePhoneCall(
                    activity,
                    ctaType?.phoneNumber,
                    ctaType?.extension,
                )
            }

            else -> {
            }
        }
    }

    /**
     * Reach always asks for page 0, replaces any stored data instead of merging, and marks paging
     * finished right away.
     */
    private fun handleReachSduiResponse() {
        viewModelScope.launch {
            try {
                val campaignId: String? = savedStateHandle["campaign_id"]
                val query: String? = savedStateHandle["query"]
                val category: String? = savedStateHandle["category"]
                val city: String? = savedStateHandle["city"]
                val mediaItem: String? = savedStateHandle["media_item"]
                val response = videoPlayerSDUIRepository.getSduiResponseReach(
                    page = 0, // always the first page; reach has no pagination
                    source = "reach",
                    campaignId = campaignId,
                    query = query,
                    category = category,
                    city = city,
                    videoReferenceID = mediaItem,
                )

                if (response.isSuccessful) {
                    mergeVideoPlayerResponse(null, response.body())
                    _isPagingFinished.emit(true)
                } else {
                    Log.e("VIDEO_PLAYER", "Failed to fetch Reach SDUI: Server ${response.raw().code}")
                    setError()
                }
            } catch (e: Exception) {
                Log.e("VIDEO_PLAYER", "Failed to fetch Reach SDUI: $e")
                setError()
            }
        }
    }

    /**
     * Used for pagination: appends the playlist items of a newly fetched page to the
     * current video player data.
     */
    private fun mergeVideoPlayerResponse(
        old: VideoPlayerResponse?,
        response: VideoPlayerResponse?,
    ) {
        // With no old data, the response goes through reorderVideoPlaylistItems; a null result
        // from it is skipped by the init collector.
        if (response == null) return

        // If no response data is available yet
        if (old == null) {
            viewModelScope.launch {
                _videoPlayerData.emit(response.reorderVideoPlaylistItems())
            }
            return
        }

        // A page without a playlist card only ends the loading state, and the stored data stays
        // unchanged.
        val newPlaylist = response.cardList.firstOrNull {
            it.component == "video_playlist"
        } as Card.VideoPlaylist? ?: run {
            setState { copy(isLoading = false) }
            return
        }

        val oldPlaylistIndex = old.cardList.indexOfFirst {
            it.component == "video_playlist"
        }

        if (oldPlaylistIndex == -1) {
            setState { copy(isLoading = false) }
            return
        }

        val oldPlaylist = old.cardList[oldPlaylistIndex] as Card.VideoPlaylist

        // Every card of the old playlist is kept, but only item cards from the new page are added,
        // so the new page's leading card is dropped. Example: [header, A, B] plus [header2, C, D]
        // gives [header, A, B, C, D].
        val mergedCardList = mutableListOf<Card>().apply {
            oldPlaylist.cardList?.let { addAll(it) }
            newPlaylist.cardList?.let {
                val filteredPlayListItems =
                    it.filter { it.component == "video_playlist_item" }
                addAll(filteredPlayListItems)
            }
        }

        val mergedPlaylist = Card.VideoPlaylist(
            component = "video_playlist",
            cardList = mergedCardList,
        )

        // The merged playlist replaces the old one at its original index, and the first page's
        // meta is kept.
        val updatedCardList = old.cardList.toMutableList().apply {
            set(oldPlaylistIndex, mergedPlaylist)
        }

        setState { copy(isLoading = false) }
        viewModelScope.launch {
            _videoPlayerData.emit(
                VideoPlayerResponse(updatedCardList, old.meta),
            )
        }
    }

    /**
     * Puts the active item at index 1 of the playlist cards, directly after the leading card. The
     * playlist card's list is changed in place, and the same response is returned.
     */
    private fun VideoPlayerResponse?.reorderVideoPlaylistItems(): VideoPlayerResponse? {
        if (this == null) return null
        // An empty-result card at index 0 is shown through emptyResultComponent instead of a
        // playlist, and null is returned so nothing is stored.
        if (cardList.isNotNullAndEmpty() && cardList[0].component == "empty_result_component") {
            setState {
                copy(
                    isLoading = false,
                    emptyResultComponent = cardList[0] as? Card.EmptyResultComponent,
                )
            }
            return null
        }
        // A response with neither an empty result nor a playlist card is treated as an error.
        val playlistIndex = cardList.indexOfFirst { it.component == "video_playlist" }
        if (playlistIndex == -1) {
            setError()
            return null
        }

        val playlist = cardList[playlistIndex] as Card.VideoPlaylist? ?: return null

        val cards = playlist.cardList?.toMutableList() ?: return null
        // Fast path: the item at index 1 is already active, so nothing moves.
        if (cards.size > 1 && cards[1].component == "video_playlist_item" &&
            (cards[1] as Card.VideoPlaylistItem?)?.active == true
        ) {
            return this
        }

        // Find the index of the first "video_playlist_item" with `active = true` after the first card
        var activeIndex = 1
        // Example: [header, A, B(active), C] gives activeIndex 2, and the move produces [header,
        // B, A, C].
        for (index in 1 until cards.size) {
            if (cards[index].component == "video_playlist_item" &&
                (cards[index] as Card.VideoPlaylistItem).active == true
            ) {
                activeIndex = index
                break
            }
        }
        // Move the active item right after the first card
        if (activeIndex != 1) {
            val activeCard = cards.removeAt(activeIndex)
            cards.add(1, activeCard)
        } else {
            // No active item found, or it is already in place
            return this
        }
        (cardList[playlistIndex] as Card.VideoPlaylist).cardList = cards
        return this
    }

    fun exitFullscreen() {
        viewModelScope.launch {
            _exitFullScreenSignal.emit(Unit)
        }
    }

    /**
     * Routes a tapped CTA by its component. Unknown components and a null cta do nothing.
     */
    fun handleCta(activity: Activity?, cta: Cta?) {
        when (cta?.component) {
            "reach_cta" ->
                handleReachCta(
                    activity,
                    cta,
                )

            "profile_cta" -> handleProfileCta(activity, cta)

            else -> {}
        }
    }

    /**
     * isLoading blocks overlapping fetches, so repeated calls while a request is in flight are
     * ignored.
     */
    fun loadPagedVideoData() {
        if (uiState.value.isLoading) return

        // isError is cleared first, so a failure seen by the connectivity collector reflects only
        // this attempt.
        setState { copy(isLoading = true, isError = false) }
        if (isReachSpotlightPlayer) handleReachSduiResponse() else handleProfileSduiResponse()
    }

    override fun onCleared() {
        // The repository is cleared before the base class finishes its own cleanup.
        videoPlayerSDUIRepository.clear()
        super.onCleared()
    }

    fun setError() {
        setState { copy(isLoading = false, isError = true) }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            // update current playing item
            is Event.Play -> {
                val playlist = currentState.playlist
                val updatedPlaylist = mutableListOf<Card.VideoPlaylistItem>()

                // Rebuilds the playlist with active set only on items whose id matches event.id;
                // if several items share the id, each is marked active.
                playlist.forEachIndexed { index, item ->
                    if (item.id == event.id) {
                        setState { copy(currentPlayingItem = item, currentPlayingItemIndex = index) }
                    }
                    updatedPlaylist.add(item.copy(active = item.id == event.id))
                }

                val finalPlaylist = updatedPlaylist.toList()
                setState { copy(playlist = finalPlaylist) }
                // Switching videos also clears any applied resize and any pending resize request.
                setEvent(Event.VideoViewportResizeReset)
            }

            is Event.FullScreenToggle -> {
                setState { copy(isFullScreen = event.isFullScreen) }
            }

            is Event.Retry -> {
                // While offline, Retry only re-checks connectivity; another Retry once connected
                // starts the load.
                if (!uiState.value.isNetConnected) {
                    setState {
                        copy(isNetConnected = context.isNetConnected())
                    }
                } else {
                    loadPagedVideoData()
                }
            }

            is Event.Close -> {
                if (event.forceClose) {
                    setEffect { Effects.CloseVideoPlayer }
                } else {
                    // Without force, Close leaves full screen first, but only when online; offline
                    // or non-full-screen closes the player.
                    if (currentState.isFullScreen && currentState.isNetConnected) {
                        setEffect { Effects.ExitFullScreen }
                    } else {
                        setEffect { Effects.CloseVideoPlayer }
                    }
                }
            }

            is Event.VideoViewportResize -> {
                // Records that the resize was applied and clears the pending request.
                viewModelScope.launch {
                    _wasVideoPlayerResized.emit(true)
                    _shouldResizeVideoPlayer.emit(null)
                }
            }

            is Event.VideoViewportResizeReset -> {
                viewModelScope.launch {
                    _wasVideoPlayerResized.emit(false)
                    _shouldResizeVideoPlayer.emit(null)
                }
            }

            is Event.StartVideoViewportResize -> {
                // Both Start events only post a request; the resize flag changes once the UI
                // reports back with VideoViewportResize or VideoViewportResizeReset.
                viewModelScope.launch {
                    _shouldResizeVideoPlayer.emit(true)
                }
            }
            is Event.StartVideoViewportResizeReset -> {
                viewModelScope.launch {
                    _shouldResizeVideoPlayer.emit(false)
                }
            }
        }
    }

    /**
     * currentPlayingItemIndex is -1 until a Play event matches an item; emptyResultComponent is
     * only set when the server returns an empty-result card.
     */
    data class State(
        val isNetConnected: Boolean = true,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val playlist: List<Card.VideoPlaylistItem> = emptyList(),
        val currentPlayingItem: Card.VideoPlaylistItem? = null,
        val currentPlayingItemIndex: Int = -1,
        val isFullScreen: Boolean = false,
        val emptyResultComponent: Card.EmptyResultComponent? = null,
    ) : UiState

    /**
     * Inputs handled by handleEvent; Play carries the id of the item to mark active.
     */
    sealed class Event : UiEvent {
        data class Play(val id: String) : Event()

        object Retry : Event()

        data class Close(val forceClose: Boolean = false) : Event()

        object VideoViewportResize : Event()

        object VideoViewportResizeReset : Event()

        object StartVideoViewportResize : Event()

        object StartVideoViewportResizeReset : Event()

        data class FullScreenToggle(val isFullScreen: Boolean) : Event()
    }

    /**
     * One-shot signals to the screen; Close events produce ExitFullScreen or CloseVideoPlayer.
     */
    sealed class Effects : UiEffect {

        object ExitFullScreen : Effects()

        object CloseVideoPlayer : Effects()

        object PlaylistFinished : Effects()
    }
}
