package com.priridex.video

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import kotlin.math.roundToInt

/**
 * This listener sets the player's height and recalculates the player's width
 * from the screen width scaled by the current aspect ratio, while the
 * container keeps the full screen width.
 *
 * @param player The [MediaPlayer] instance this listener is associated with.
 */
internal class ScaledWidthResizeListener(private val player: MediaPlayer) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Runs on every frame. The animator must produce Int values, or the cast throws.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = (animation.animatedValue as Int)
        with(player) {
            playerView.apply {
                // Calculate and set the scaled width based on the aspect ratio.
                layoutParams = layoutParams.also {
                    it.height = height
                    val screenWidth = getScreenWidth(player.context)
                    // For example, a screen width of 1080 with ratio 0.5 gives 540. A NaN ratio
                    // makes roundToInt throw.
                    it.width = (screenWidth * currentAspectRatio).roundToInt()
                }
            }
            // The container keeps the full screen width, so the scaled player sits inside a wider
            // container.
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
            // For example, a window 1080 wide with insets of 0 and 0 gives 1080. Side insets
            // shrink the result.
            metrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }
}
