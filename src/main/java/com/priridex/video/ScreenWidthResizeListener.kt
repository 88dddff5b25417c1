package com.priridex.video

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

/**
 * Listener for animating the width of the video player to match the screen width.
 *
 * @param player Reference to the [MediaPlayer] instance.
 *
 * This listener animates both the height and width of the video player and its container.
 * The width is matched to the screen width, taking into account window insets if applicable.
 */
internal class ScreenWidthResizeListener(private val player: MediaPlayer) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Runs on every animation frame. The animator must produce Int values, or the cast throws
     * ClassCastException.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as Int
        with(player) {
            playerView.apply {
                // Adjust the height based on the animated value and the width to match the screen width
                layoutParams = layoutParams.also {
                    it.height = height
                    it.width = getScreenWidth(player.context)
                }
            }

            // Repeat the same process for the player's container view
            playerViewContainer.apply {
                layoutParams = layoutParams.also {
                    it.height = height
                    it.width = getScreenWidth(player.context)
                }
            }

            // Request layout updates for both the player and its container view
            playerView.requestLayout()
            playerViewContainer.requestLayout()
        }
    }

    // Window width minus the system bar insets on API 30+, display metrics width before that
    private fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
            // For example, bounds 2400 wide with system bar insets left 0 and right 126 give 2274.
            metrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }
}
