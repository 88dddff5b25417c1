/*
 * Draws the Compose overlay for the video player screen from the fragment view model's UI state.
 * When the network is reported connected, the state is full screen and the view model's
 * isReachSpotlightPlayer flag is false, it shows a centered column holding a footer and a video
 * info block, each animated in and out depending on whether an item is playing. When the network
 * is not connected, it shows an error component whose retry sends a Retry event to the view model.
 * In every other connected case nothing is drawn.
 */
package com.priridex.provider.profile.ui.video

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.sdui.compose.components.ErrorComponent

@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
@Composable
internal fun VideoPlayerFragmentOnViewCreatedLambda(fragment: VideoPlayerFragment) {
    val mod = Modifier
    val context = LocalContext.current

    // Screen height lookup; the result is not used
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = windowManager.currentWindowMetrics
        val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
        metrics.bounds.height()
        insets.top + insets.bottom
    } else {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
    }

    // Screen width lookup; the result is not used
    val widthWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = widthWindowManager.currentWindowMetrics
        val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
        metrics.bounds.width()
        insets.left + insets.right
    } else {
        val metrics = DisplayMetrics()
        widthWindowManager.defaultDisplay.getMetrics(metrics)
    }

    // Collects the view model's state only while the lifecycle is at least started; the holder
    // itself is passed on so child content can read later changes.
    val uiStateHolder = fragment.viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    if (uiState.isNetConnected) {
        if (uiState.isFullScreen && !fragment.viewModel.isReachSpotlightPlayer) {
            Column(
                modifier = mod.testId("fullscreen_footer"),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both blocks use the same visibility test, so they appear and disappear together
                // when currentPLayingItem turns null or non-null.
                AnimatedVisibility(visible = uiState.currentPLayingItem != null) {
                    // FooterContent's result is called with this AnimatedVisibilityScope.
                    FooterContent(fragment, mod, uiStateHolder)(this)
                }
                AnimatedVisibility(visible = uiState.currentPLayingItem != null) {
                    VideoInfoContent(mod, uiStateHolder)(this)
                }
            }
        }
    } else {
        ErrorComponent(
            mod.testId("error_component"),
            stringResource(com.priridex.video.R.string.no_internet_cap),
            { fragment.viewModel.setEvent(VideoPlayerViewModel.Event.Retry) }
        )
    }
}
