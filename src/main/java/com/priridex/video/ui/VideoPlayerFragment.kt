/*
 * Hosts a video playlist screen: the fragment inflates a layout, fills its ComposeView with
 * PlaylistVideoPlayer, and collects one-shot effects from VideoPlayerViewModel to pop the back
 * stack, post a fragment result or leave fullscreen. PlaylistVideoPlayer reads the view model's
 * uiState and videoPlayerData and draws every "video_player" card. Outside fullscreen it adds
 * CardListColumn with CTA headers and playlists; when offline or in error it shows an error with
 * retry. In fullscreen, CardListFooter gives the player a compact CTA header and info card built
 * from the same response. User actions go back as view model events (Play, Retry, Close) or
 * through the ctaHandler, which the fragment routes to viewModel.handleCta.
 */
package com.priridex.video.ui

import com.priridex.provider.profile.ui.video.ProgressIndicatorFullWidthItem
import com.priridex.provider.profile.ui.video.ProgressIndicatorFullHeightItem
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.video.R
import com.priridex.video.viewmodel.VideoPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priridex.fabric.core.extensions.addValuesFromAnyMap
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.video.model.Card
import com.priridex.video.model.Cta
import com.priridex.video.model.VideoPlayerResponse

@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment() {

    /**
     * Scoped to this fragment by viewModels(); the same instance is passed into the composable, so
     * the UI and the effect collector below share one state.
     */
    private val viewModel: VideoPlayerViewModel by viewModels()

    /**
     * String keys and deep-link URIs; changing a value changes the key that any reader of the same
     * bundle or intent must use.
     */
    companion object {
        const val BOOK_APPOINTMENT_ACTIVITY_BUNDLE = "book_appointment_activity_bundle"
        const val REACH_ALL_PRACTICE_ACTIVITY_BUNDLE = "reach_all_practice_activity_bundle"
        const val MEDIA_ITEM = "media_item"
        const val SECTIONS = "sections"
        const val MEDIA_REFERENCE_ID = "media_reference_id"
        const val RELATION_ID = "relation_id"
        const val CAMPAIGN_ID = "campaign_id"
        const val DOCTOR_ID = "doctor_id"
        const val CITY = "city"
        const val CATEGORY = "category"
        const val ON_PLAY_TRACKING_EVENT = "on_play_tracking_event"
        val BOOK_APPOINTMENT_ACTIVITY_URI: Uri = Uri.parse("priridex://consumer/slots")
        val ALL_PRACTICE_ACTIVITY_URI: Uri = Uri.parse("priridex://consumer/all_location")
        const val QUERY = "query"
        const val TRACKING_ID = "tracking_id"
        const val TRACKING_DATA = "tracking_data"
        const val SOURCE = "Source"
        const val MAPPED_SPECIALITY = "mapped_speciality"
        const val IS_REACH_SPOTLIGHT_PLAYER = "is_reach_spotlight_player"

        const val TAG = "VIDEO_PLAYER"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.layout_player_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R.id.video_player_compose_view)

        composeView.apply {
            // Ties disposal of the composition to the view's lifecycle, so it is torn down when
            // the fragment's view is destroyed (for example on the back stack), not only when the
            // fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FabricDroidTheme {
                    // The ctaHandler lambda reads activity when a CTA fires, not when the content
                    // is set, so it gets whatever activity the fragment is attached to at that
                    // moment.
                    PlaylistVideoPlayer(
                        context,
                        { cta ->
                            viewModel.handleCta(
                                activity,
                                cta
                            )
                        },
                        viewModel
                    )
                }
            }
        }

        // Collection runs on the view lifecycle scope and stops with the view, so no effect pops
        // the back stack for a destroyed view; collectLatest drops an unfinished handler when a
        // newer effect arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collectLatest { effect ->
                when (effect) {

                    VideoPlayerViewModel.Effects.CloseVideoPlayer -> {
                        parentFragmentManager.popBackStack()
                    }

                    // The request key "playlist_finished_request" and bundle key
                    // "playlist_finished" must match the listener registered by the host; the
                    // result is set before popping so it is delivered as this fragment leaves.
                    VideoPlayerViewModel.Effects.PlaylistFinished -> {
                        val result = Bundle().apply {
                            putBoolean("playlist_finished", true)
                        }
                        setFragmentResult("playlist_finished_request", result)
                        parentFragmentManager.popBackStack()
                    }

                    // The effect is sent back into the view model instead of changing the UI here;
                    // any visible change has to come through uiState.
                    VideoPlayerViewModel.Effects.ExitFullScreen -> {
                        viewModel.exitFullscreen()
                    }

                    else -> Unit
                }
            }
        }
    }
}

@Composable
fun PlaylistVideoPlayer(
    context: Context,
    ctaHandler: (cta: Cta) -> Unit,
    viewModel: VideoPlayerViewModel = viewModel()
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
    // resumes with the latest value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val videoData by viewModel.videoPlayerData.collectAsStateWithLifecycle()

    FabricDroidTheme {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                when {
                    // Content is shown only when connected and not in error; every other
                    // combination falls to the error branch.
                    uiState.isNetConnected && !uiState.isError -> {
                            // Only cards whose component string is "video_player" are drawn here;
                            // the cast below relies on each such card being a Card.VideoPlayer, or
                            // it throws ClassCastException.
                            videoData?.cardList?.filter {
                                it.component == "video_player"
                            }?.forEach { card ->
                                val trackingData = viewModel.trackingData
                                // In fullscreen, weight(1f) makes the player take the Column's
                                // leftover height; otherwise the player sizes itself.
                                val playerModifier = if (uiState.isFullScreen) {
                                    Modifier
                                        .fillMaxSize()
                                        .weight(1f)
                                } else {
                                    Modifier
                                }

                                val player = card as Card.VideoPlayer
                                // Merges the card's pelData into the builder read from
                                // viewModel.trackingData before it reaches the card, and this runs
                                // again on every recomposition.
                                player.pelData?.let { trackingData.addValuesFromAnyMap(it) }
                                VideoPlayerCard(
                                    modifier = playerModifier,
                                    context = context,
                                    state = uiState,
                                    controls = player.controls,
                                    isPlayerResizable = viewModel.isReachSpotlightPlayer,
                                    trackingData = trackingData,
                                    viewModel = viewModel,
                                    footerOnFullscreen = {
                                        CardListFooter(
                                            modifier = Modifier,
                                            response = videoData,
                                            ctaHandler = ctaHandler,
                                            state = uiState,
                                            trackingData = viewModel.trackingData
                                        )
                                    }
                                )
                            }

                            // The list is left out in fullscreen; the player then shows
                            // CardListFooter through footerOnFullscreen.
                            if (!uiState.isFullScreen) {
                                CardListColumn(
                                    modifier = Modifier,
                                    response = videoData,
                                    ctaHandler = ctaHandler,
                                    onItemClick = { videoId ->
                                        viewModel.setEvent(VideoPlayerViewModel.Event.Play(videoId))
                                    },
                                    viewModel = viewModel
                                )
                            }
                    }

                    else -> {
                        // Message priority: no network first, then the empty-result message (empty
                        // string if its message is null), else the generic error text.
                        val errorMessage = when {
                            !uiState.isNetConnected -> stringResource(R.string.no_internet_cap)
                            uiState.emptyResultComponent != null -> {
                                uiState.emptyResultComponent?.message ?: ""
                            }
                            else -> stringResource(R.string.something_went_wrong)
                        }

                        ErrorComponent(
                            modifier = Modifier,
                            message = errorMessage,
                            retry = {
                                viewModel.setEvent(VideoPlayerViewModel.Event.Retry)
                            }
                        )
                    }
                }
            }
            // Declared after the Column inside the same box, so it is drawn on top at the
            // top-start corner in every state, error included.
            BackButton(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .align(Alignment.TopStart),
                onClick = {
                    viewModel.setEvent(VideoPlayerViewModel.Event.Close())
                }
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CardListColumn(
    modifier: Modifier,
    response: VideoPlayerResponse?,
    ctaHandler: (cta: Cta) -> Unit,
    onItemClick: (videoId: String) -> Unit,
    viewModel: VideoPlayerViewModel
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // An object with no overrides uses the interface defaults, which consume no scroll or fling,
    // so scrolling passes through unchanged.
    val nestedScrollInterop = remember {
        object : NestedScrollConnection {
        }
    }
    val lazyListState = rememberLazyListState()
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // The box's max height caps the playlist item, so the playlist inside the outer LazyColumn
        // is bounded by the space visible here.
        val maxListHeight = maxHeight
        LazyColumn(
            modifier = Modifier.nestedScroll(nestedScrollInterop),
            state = lazyListState
        ) {
            // Item order follows the order of cardList; components other than the three matched
            // produce no item.
            response?.cardList?.forEach { card ->

                when (card.component) {
                    "video_cta" -> {
                        // A sticky header stays pinned while the list scrolls; its cta comes from
                        // the currently playing item, the card itself is passed as card.
                        stickyHeader {
                            VideoCtaHeaders(
                                modifier = Modifier,
                                cta = state.currentPlayingItem?.heroDetails?.cta,
                                isFullScreen = state.isFullScreen,
                                onCtaClick = ctaHandler,
                                card = (card as Card.VideoCtaHeader),
                                trackingData = viewModel.trackingData
                            )
                        }
                    }

                    "video_playlist" -> {
                        item {
                            VideoPlaylist(
                                modifier = Modifier.heightIn(max = maxListHeight),
                                cardList = (card as Card.VideoPlaylist).cardList ?: emptyList(),
                                onItemClick = onItemClick,
                                viewModel = viewModel
                            )
                        }
                    }

                    "video_player" -> {
                        /* do nothing */
                    }
                }
            }

            // While loading with no response yet, a full-height indicator fills the list; once a
            // response exists, a full-width indicator is added below the cards.
            if (state.isLoading) {
                if (response == null) {
                    item {
                        ProgressIndicatorFullHeightItem(modifier = Modifier)
                    }
                } else {
                    item {
                        ProgressIndicatorFullWidthItem(modifier = Modifier)
                    }
                }
            }
        }
    }
}


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CardListFooter(
    modifier: Modifier,
    response: VideoPlayerResponse?,
    ctaHandler: (cta: Cta) -> Unit,
    state: VideoPlayerViewModel.State,
    trackingData: JsonBuilder
) {
    // Only the first "video_cta" card and the first "video_playlist" card are used; the nullable
    // cast passes null through but throws if the matched card is not a Card.VideoPlaylist.
    val cta = response?.cardList?.firstOrNull { it.component == "video_cta" }
    val playlist = response?.cardList?.firstOrNull {
        it.component == "video_playlist"
    } as Card.VideoPlaylist?
    val info = playlist?.cardList?.firstOrNull {
        // The info card is looked up inside the playlist's own cardList, not at the top level of
        // the response.
        it.component == "video_info"
    }
    LazyColumn(modifier = modifier) {
        if (cta != null) {
            stickyHeader {
                VideoCtaHeaders(
                    modifier = Modifier,
                    cta = state.currentPlayingItem?.heroDetails?.cta,
                    isFullScreen = state.isFullScreen,
                    onCtaClick = ctaHandler,
                    card = (cta as Card.VideoCtaHeader),
                    trackingData = trackingData.apply {
                        state.currentPlayingItem
                            ?.heroDetails?.cta?.interaction?.onPress?.pelData?.let {
                                this.addValuesFromAnyMap(it)
                            }
                    }
                )
            }
        }
        // The video_info card only decides whether the info card is shown; its text comes from the
        // currently playing item's heroDetails.
        if (info != null) {
            item {
                VideoInfoCard(
                    modifier = Modifier,
                    description = state.currentPlayingItem?.heroDetails?.subtext,
                    header = state.currentPlayingItem?.heroDetails?.descriptionText
                )
            }
        }
    }
}
