package com.priridex.video

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

/**
 * This listener recalculates the player's width
 * based on the screen width and sets the player's height.
 *
 * @param player The [MediaPlayer] instance this listener is associated with.
 */
internal class ScreenWidthResizeListenerAlt(private val player: MediaPlayer) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Runs on every frame. The animator must produce Int values, or the cast throws
     * ClassCastException.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = (animation.animatedValue as Int)
        with(player) {
            playerView.apply {
                // Set the player's height based on the animated value
                // and its width based on the screen width.
                layoutParams = layoutParams.also {
                    it.height = height
                    it.width = getScreenWidth(player.context)
                }
            }
            // The container gets the same height and full screen width as the player.
            playerViewContainer.apply {
                layoutParams = layoutParams.also {
                    it.height = height
                    it.width = getScreenWidth(player.context)
                }
            }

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
            // For example, bounds 2400 wide with insets left 126 and right 0 give 2274.
            metrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }
}
