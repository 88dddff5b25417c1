/*
 * Shows one sponsored clinic card in a search results list, with an inline video carousel built in
 * Compose around a Media3 ExoPlayer hosted in a classic PlayerView. bind copies the ad into a
 * StateFlow of UI state and sets the Compose content. The content's effects react to page,
 * network, mute and player changes by writing back into that flow or driving the player. Playback
 * is started and stopped from outside through the window attach and detach calls, a fragment
 * lifecycle observer and a back stack listener, and playIfVisible gates every start.
 * setCtaHandlers must run before the content composes, and onViewRecycled undoes the registrations
 * and releases the player.
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.extensions.ConnectionState
import com.priridex.fabric.core.extensions.observeConnectivityAsFlow
import com.priridex.fabric.core.model.ParcelableJsonBuilder
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.search.reach.ReachCtaHandler
import com.priridex.fabric.search.reach.model.ReachAd
import com.priridex.fabric.search.reach.model.toExoPlayerMediaItem
import com.priridex.fabric.search.reach.tracking.ReachTracker
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.video.analytics.VideoPlayerTracking
import com.priridex.video.ui.VideoPlayerFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReachSpotlightViewHolder(
    @JvmField val composeView: ComposeView,
    private val doctorSearch: DoctorSearch,
    doctorSearchAnalytics: DoctorSearchAnalytics,
    private val couponInteractionListener: OnCouponInteractionListener
) : RecyclerView.ViewHolder(composeView) {
    /**
     * Created once per holder with the spotlight plan and shared by the three CTA lambdas and
     * openVideoPlayer.
     */
    private val reachCtaHandler: ReachCtaHandler =
        ReachCtaHandler(
            doctorSearch,
            doctorSearchAnalytics,
            ReachTracker.ReachPlan.REACH_SPOTLIGHT
        )
    /**
     * Set by bind; openVideoPlayer and playNewVideo read it, so neither may run before the first
     * bind.
     */
    private lateinit var reachAd: ReachAd
    /**
     * Set by setCtaHandlers and forwarded into the video player fragment's arguments.
     */
    private lateinit var activityBundle: Bundle
    /**
     * Null until the first bind and again after releasePlayer; bind builds a new player whenever
     * it finds null here.
     */
    private var player: ExoPlayer? = null
    private var backStackListener: BackStackChangeListener? = null
    /**
     * One observer instance, so removeObserver in onViewRecycled unregisters the same object that
     * bind added.
     */
    private val initPlayerObserver = InitPlayerObserver(this)
    /**
     * Built once with the holder and reused across binds; its controller is off, so mute, paging
     * and opening the full player are handled by the Compose card.
     */
    private val playerView: PlayerView = PlayerView(composeView.context).apply {
        useController = false
    }
    /**
     * Single source for the card's UI: bind, the click lambdas and player callbacks write the
     * mutable flow, and the composition collects the read-only view.
     */
    private val _reachSpotlightUiState = MutableStateFlow(ReachSpotlightUiState())
    private val reachSpotlightUiState: StateFlow<ReachSpotlightUiState> = _reachSpotlightUiState.asStateFlow()

    /**
     * Only flips the flag; the LaunchedEffect keyed on muted turns it into a player volume of 0 or
     * 1.
     */
    private val onMuteClick: () -> Unit = {
        _reachSpotlightUiState.update { it.copy(muted = !it.muted) }
    }

    private val setNetState: (isNetConnected: Boolean) -> Unit = { networkState ->
        _reachSpotlightUiState.update { it.copy(isNetConnected = networkState) }
    }

    fun bind(reachAd: ReachAd) {
        this.reachAd = reachAd

        // Registered once per holder until it is recycled; later binds reuse the same listener.
        if (backStackListener == null) {
            backStackListener = BackStackChangeListener(this)
            doctorSearch.mFragment
                .parentFragmentManager
                .addOnBackStackChangedListener(backStackListener!!)
        }
        // The player survives rebinding and is rebuilt only after releasePlayer, while prepare and
        // playWhenReady are reapplied on every bind.
        if (player == null) {
            player = ExoPlayer.Builder(composeView.context).build()
            player?.repeatMode = Player.REPEAT_MODE_OFF
        }
        player?.prepare()
        player?.playWhenReady = true
        playerView.player = player
        // Lets the fragment's resume, pause and destroy events drive playback; onViewRecycled
        // removes it.
        doctorSearch.mFragment.lifecycle.addObserver(initPlayerObserver)

        _reachSpotlightUiState.update {
            it.copy(
                title = reachAd.practiceName.orEmpty(),
                subTitle = reachAd.primaryPracticeLocation + " " +
                        if (reachAd.otherPracticesCount == 0) {
                            ""
                        } else {
                            "and ${reachAd.otherPracticesCount} other centers"
                        },
                adLabelTxt = reachAd.adText ?: "AD",
                score = reachAd.recommendationPercentage?.let {
                    if (it.isNotNullAndEmpty()) {
                        reachAd.recommendationPercentage
                    } else {
                        null
                    }
                },
                patientStories = when (reachAd.patientStoriesCount ?: 0) {
                    0 -> {
                        null
                    }
                    1 -> {
                        "${reachAd.patientStoriesCount} Patient Story"
                    }
                    else -> {
                        "${reachAd.patientStoriesCount} Patient Stories"
                    }
                },
                uspText = reachAd.uspText,
                leftBtnText = reachAd.footer?.leftButton?.text,
                rightBtnText = reachAd.footer?.rightButton?.text,
                logoUrl = reachAd.practiceImageUrl,
                mediaList = reachAd.media
            )
        }

        // Replaces the composition on each bind, so every effect below restarts against the newly
        // bound ad.
        composeView.setContent {
            val state by reachSpotlightUiState.collectAsState()
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            // Keyed on the ad so connectivity collection restarts per bound ad; each emission is
            // reduced to connected or not.
            LaunchedEffect(reachAd) {
                context.observeConnectivityAsFlow()
                    .collectLatest { setNetState(it is ConnectionState.Available) }
            }
            // Sends a viewed event whenever the shown video index changes; getOrNull yields a null
            // id instead of failing when the media list is missing or shorter.
            LaunchedEffect(state.currentVideoIndex) {
                VideoPlayerTracking.trackVideoPlayerViewed(
                    JsonBuilder().apply {
                        put("Source", "Reach Spotlight")
                        put("Query Type", doctorSearch.queryType)
                        put("Query Value", doctorSearch.queryValue)
                        put("Section", "video_player")
                        put("media_reference_id", state.mediaList?.getOrNull(state.currentVideoIndex)?.mediaReferenceId)
                    }
                )
            }
            LaunchedEffect(state.muted) {
                player?.volume = if (state.muted) {
                    0F
                } else {
                    1F
                }
            }
            // Reconnecting re-prepares the player and resumes only if the card is in the visible
            // range; losing the network pauses.
            LaunchedEffect(state.isNetConnected) {
                if (state.isNetConnected) {
                    player?.prepare()
                    playIfVisible(ignoreVisibilityInfo = false)
                } else {
                    pauseVideo()
                }
            }
            // Page count follows the ad's media size, and is 0 when the ad has no media.
            val pagerState = rememberPagerState(
                pageCount = {
                    (reachAd.media?.size ?: 0)
                }
            )
            // Every page change, including the initial page 0, records the index and loads that
            // page's media item into the shared player.
            LaunchedEffect(pagerState.currentPage) {
                _reachSpotlightUiState.update { it.copy(currentVideoIndex = pagerState.currentPage) }
                playNewVideo(pagerState.currentPage)
            }

            // Keyed on the player, so callbacks attach to the instance present when this effect
            // starts.
            LaunchedEffect(player) {
                player?.run {
                    val listener = object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (playbackState == Player.STATE_BUFFERING) {
                                setBufferingState(true)
                            } else if (playbackState == Player.STATE_READY) {
                                // playNewVideo hides the view on each switch; it becomes visible
                                // again only once the new item reaches the ready state.
                                playerView.visibility = View.VISIBLE
                                setBufferingState(false)
                                _reachSpotlightUiState.update { it.copy(firstFrameLoaded = true) }
                            } else if (playbackState == Player.STATE_ENDED) {
                                // The player stays empty until the page effect sets the next item.
                                player?.clearMediaItems()
                                // move on to the next video, wrapping around at the end
                                coroutineScope.launch {
                                    // With one video the target page equals the current page, so
                                    // the page effect would not refire and the item is reloaded
                                    // here instead. Example with 3 videos: on page 2 the scroll
                                    // goes to (2+1)%3 = 0.
                                    if ((reachAd.media?.size ?: 0) == 1) {
                                        playNewVideo(index = 0)
                                    }
                                    pagerState.animateScrollToPage(
                                        (pagerState.currentPage + 1) % (reachAd.media?.size ?: 1)
                                    )
                                }
                            }
                        }

                        override fun onEvents(player: Player, events: Player.Events) {
                            if (events.contains(Player.EVENT_RENDERED_FIRST_FRAME)) {
                                _reachSpotlightUiState.update { it.copy(firstFrameLoaded = true) }
                            }
                        }

                        // firstFrameLoaded is set by the ready state, the first-frame event and
                        // this callback, whichever fires first; later repeats leave it true.
                        override fun onRenderedFirstFrame() {
                            _reachSpotlightUiState.update { it.copy(firstFrameLoaded = true) }
                        }
                    }
                    addListener(listener)
                    playWhenReady = true
                }
            }

            FabricDroidTheme {
                ReachSpotlight(
                    uiState = state,
                    view = playerView,
                    pagerState = pagerState,
                    onVideoClick = ::openVideoPlayer,
                    onLeftBtnClick = viewProfileCtaHandler,
                    onRightBtnClick = if (reachAd.footer?.rightButton?.context == "book") {
                        bookAppointmentCtaHandler
                    } else if (reachAd.footer?.rightButton?.context == "call") {
                        contactClinicCtaHandler
                    } else {
                        {}
                    },
                    onMuteClick = onMuteClick,
                    modifier = Modifier.padding(vertical = 4.dp)
                )
            }
        }
    }

    fun onViewAttachedToWindow() {
        // Skips the visible-range check, but the fragment-added and back stack checks still apply.
        playIfVisible(true)
    }

    fun onViewDetachedFromWindow() {
        pauseVideo()
    }

    private lateinit var viewProfileCtaHandler: () -> Unit

    private lateinit var bookAppointmentCtaHandler: () -> Unit

    private lateinit var contactClinicCtaHandler: () -> Unit

    /**
     * Each lambda captures the reachAd and position passed here, not the bound field, so the
     * handlers act on this ad even if bind later receives another.
     */
    fun setCtaHandlers(bundle: Bundle, reachAd: ReachAd, position: Int) {
        this.activityBundle = bundle
        viewProfileCtaHandler = {
            ReachTracker.trackReachCardInteracted(
                map = mapOf(
                    "Interacted" to "view profile"
                ),
                reachPlan = ReachTracker.ReachPlan.REACH_SPOTLIGHT
            )
            reachCtaHandler.handleViewClinicProfile(reachAd)
        }
        bookAppointmentCtaHandler = {
            ReachTracker.trackReachCardInteracted(
                map = mapOf(
                    "Interacted" to "book"
                ),
                reachPlan = ReachTracker.ReachPlan.REACH_SPOTLIGHT
            )
            reachCtaHandler.handlePrimaryCTA(reachAd, bundle)
        }

        contactClinicCtaHandler = {
            ReachTracker.trackReachCardInteracted(
                map = mapOf(
                    "Interacted" to "call"
                ),
                reachPlan = ReachTracker.ReachPlan.REACH_SPOTLIGHT
            )
            reachCtaHandler.handleReachCallClick(
                reachAd,
                position,
                doctorSearch.mFragment.homeAttributionRepositoryLazy.get(),
                doctorSearch.mFragment.bookTrackerRepositoryLazy.get()
            )
        }
    }

    fun pauseVideo() {
        _reachSpotlightUiState.update { it.copy(isVideoPlaying = false) }
        playerView.onPause()
        player?.pause()
    }

    fun playIfVisible(ignoreVisibilityInfo: Boolean) {
        // Nothing plays while the fragment is not added or any entry is on its parent's back
        // stack, such as the video player pushed by openVideoPlayer.
        if (!doctorSearch.mFragment.isAdded ||
            doctorSearch.mFragment.parentFragmentManager.backStackEntryCount != 0
        ) {
            return
        }
        val layoutManager =
            doctorSearch.mFragment.mResultRecyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition =
            layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition =
            layoutManager.findLastVisibleItemPosition()

        // Example: with rows 3 to 7 visible, a holder at position 5 plays, and one at position 9
        // plays only when ignoreVisibilityInfo is true.
        if (bindingAdapterPosition in firstVisibleItemPosition..lastVisibleItemPosition ||
            ignoreVisibilityInfo
        ) {
            _reachSpotlightUiState.update { it.copy(isVideoPlaying = true) }
            playerView.onResume()
            player?.play()
        }
    }

    /**
     * Called on every change of the parent back stack: once the video player entry is popped the
     * inline video may play again.
     */
    fun handleBackStackChanged(ignoreVisibilityInfo: Boolean) {
        playIfVisible(ignoreVisibilityInfo)
    }

    private fun openVideoPlayer(videoUrl: String?) {
        pauseVideo()

        // Reuses a video player fragment already registered under the tag, otherwise makes a new
        // one; either way its arguments are replaced below.
        val reachDialogFrag =
            (
                doctorSearch.mFragment.parentFragmentManager.findFragmentByTag("VIDEO_PLAYER") as
                    VideoPlayerFragment?
                ) ?: VideoPlayerFragment()
        val bookAppointmentActivityBundle = reachCtaHandler.getBookAppointmentActivityBundle(reachAd)

        val sourceTrackingData = JsonBuilder().apply {
            put("Source", "Reach Spotlight")
            put("Query Type", doctorSearch.queryType)
            put("Query Value", doctorSearch.queryValue)
            put("city", reachAd.city)
            // Without pelData the category is null.
            put("category", reachAd.pelData?.category)
        }.run {
            ParcelableJsonBuilder(this)
        }

        val dialogArguments = Bundle().apply {
            putString("city", reachAd.city)
            putString("query", reachAd.pelData?.query)
            // When pelData is null, toString on the null value stores the text "null" rather than
            // leaving the key out; tracking_id and doctor_id behave the same way.
            putString(
                "campaign_id",
                reachAd.pelData?.adId.toString()
            )
            putString(
                "category",
                reachAd.pelData?.category
            )
            putParcelable(
                "reach_all_practice_activity_bundle",
                activityBundle
            )
            putParcelable(
                "book_appointment_activity_bundle",
                bookAppointmentActivityBundle
            )
            putString("mapped_speciality", doctorSearch.mMappedSpeciality)
            putString(
                "doctor_id",
                reachAd.practiceLocations?.get(0)?.practiceId.toString()
            )
            putString(
                "tracking_id",
                reachAd.pelData?.trackingId.toString()
            )
            putBoolean("is_reach_spotlight_player", true)
            putString("media_item", videoUrl)
            putParcelable("tracking_data", sourceTrackingData)
        }
        reachDialogFrag.arguments = dialogArguments
        // The transaction goes on the back stack under the tag, which makes playIfVisible refuse
        // inline playback until that entry is popped.
        doctorSearch.mFragment.parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_out_down_quick,
                R.anim.slide_in_up,
                R.anim.slide_out_down_quick
            )
            .add(doctorSearch.mFragment.id, reachDialogFrag)
            .addToBackStack("VIDEO_PLAYER")
            .commit()
    }

    /**
     * An index outside the media list keeps the current item, but the view is hidden either way
     * until the player reports STATE_READY.
     */
    private fun playNewVideo(index: Int) {
        reachAd.media?.getOrNull(index)?.let {
            player?.setMediaItem(it.toExoPlayerMediaItem())
        }
        playerView.visibility = View.GONE
    }

    /**
     * Clearing the field lets the next bind build a fresh player, and unhooking the view keeps it
     * from referencing the released instance.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
        playerView.player = null
    }

    private fun setBufferingState(isBuffering: Boolean) {
        _reachSpotlightUiState.update { it.copy(buffering = isBuffering) }
    }

    /**
     * Disposing the composition first cancels its effects before the player they use is released.
     */
    fun onViewRecycled() {
        composeView.disposeComposition()
        releasePlayer()
        doctorSearch.mFragment.lifecycle.removeObserver(initPlayerObserver)
        removeBackStackListener()
    }

    /**
     * Clearing the field lets a later bind register a new listener through its null check.
     */
    private fun removeBackStackListener() {
        backStackListener?.let {
            doctorSearch.mFragment.parentFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackListener = null
    }

    /**
     * Maps the fragment's lifecycle to playback: resume rechecks visibility, pause stops, and
     * destroy releases the player and removes the back stack listener.
     */
    private class InitPlayerObserver(val holder: ReachSpotlightViewHolder) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    holder.playIfVisible(ignoreVisibilityInfo = false)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    holder.pauseVideo()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    holder.releasePlayer()
                    holder.removeBackStackListener()
                }
                else -> {}
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
