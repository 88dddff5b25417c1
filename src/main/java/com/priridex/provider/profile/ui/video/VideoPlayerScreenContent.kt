/*
 * Builds the root of the player screen. It collects the UI state, the paged videos and the resize
 * flag from the fragment's view model, starts the player once, and passes everything to
 * VideoPlayerBoxContent. Two effects link the list to playback: one scrolls the list when the
 * state changes, and the other watches scrolling together with the resize flag. One remembered
 * LazyListState is shared by the scroller, the observer and the box content, so all three work on
 * the same scroll position.
 */
package com.priridex.provider.profile.ui.video

import androidx.compose.runtime.rememberUpdatedState
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

internal class VideoPlayerScreenContent(
    private val fragment: VideoPlayerFragment
) {

    @Composable
    operator fun invoke() {
        val context = LocalContext.current

        // Screen height without the system bars; the value is not used further
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val insets = metrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())
            metrics.bounds.height() - insets.top - insets.bottom
        } else {
            val dm = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(dm)
        }

        // Screen width without the system bars; the value is not used further
        val widthWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val widthMetrics = widthWindowManager.currentWindowMetrics
            val widthInsets = widthMetrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())
            widthMetrics.bounds.width() - widthInsets.left - widthInsets.right
        } else {
            val widthDisplayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            widthWindowManager.defaultDisplay.getMetrics(widthDisplayMetrics)
        }


        // Collection pauses while the lifecycle is below STARTED, which is the default, so state
        // changes are not collected in the background.
        val state by fragment.viewModel.uiState.collectAsStateWithLifecycle()
        val lazyPagingItems = fragment.viewModel.videos.collectAsLazyPagingItems()
        val lazyListState = rememberLazyListState()

        val wasVideoPlayerResized = fragment.viewModel.wasVideoPlayerResized.collectAsStateWithLifecycle()

        // Because the key is Unit, the player is initialised once when this content enters
        // composition and not on every recomposition.
        LaunchedEffect(Unit) {
            fragment.initVideoPlayer()
        }

        // Each new state restarts the effect below and cancels the previous scroll run. The
        // scroller receives this holder, so it always reads the latest state.
        val currentState = rememberUpdatedState(state)

        LaunchedEffect(state) {
            VideoPlayerListScroller(fragment, lazyListState, currentState)()
        }

        // The list state is remembered and its key never changes, so the observer starts once and
        // runs until this content leaves composition.
        LaunchedEffect(lazyListState) {
            VideoPlayerScrollObserver(lazyListState, wasVideoPlayerResized, fragment).observe()
        }

        // The BoxWithConstraints scope is passed in, so the box content can use the constraints
        // available to it.
        BoxWithConstraints(modifier = Modifier.fillMaxHeight()) {
            VideoPlayerBoxContent(
                Modifier,
                lazyListState,
                rememberUpdatedState(state),
                lazyPagingItems,
                fragment
            )(this)
        }
    }
}
