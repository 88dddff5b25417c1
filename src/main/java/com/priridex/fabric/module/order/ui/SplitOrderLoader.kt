/*
 * Draws a faint circle and redraws it on each frame of a repeating animator, which grows the
 * radius from zero to half the view's larger side. start and stop own that animator and the
 * isPaused flag that onDraw checks. A size change restarts a running pulse, and the pulse stops on
 * detach or when the startLoader binding is anything but true.
 */
package com.priridex.fabric.module.order.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.priridex.order.R

/**
 * The loader shown while delivery options are fetched: a circle pulses out from the centre and a
 * shop icon shows once the circle has grown past it.
 */
class SplitOrderLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The pulsing circle; radius is in pixels. */
    class Shape {
        var radius = 0f
    }

    /** The shop icon in the middle; visible once the pulse reaches it. */
    class ShopView(context: Context) : AppCompatImageView(context) {
        /**
         * The icon counts as reached once the radius covers half its width, e.g. a 48 px wide icon
         * shows from radius 24 on.
         */
        fun updateShopVisibility(radius: Float) {
            visibility = if (radius >= width / 2f) View.VISIBLE else View.INVISIBLE
        }
    }

    val shape = Shape()
    val shopView = ShopView(context)
    var isPaused = true
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.green_positive)
        // An alpha of 60 out of 255 keeps the circle faint.
        alpha = 60
    }
    private var animator: ValueAnimator? = null

    init {
        // FrameLayout skips onDraw by default; without this the circle would never be drawn.
        setWillNotDraw(false)
        shopView.setImageResource(R.drawable.ic_establishment_grey)
        shopView.visibility = View.INVISIBLE
        addView(shopView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun start() {
        // An existing animator is kept rather than replaced, so repeated start calls add no second
        // pulse.
        if (animator != null) {
            isPaused = false
            return
        }
        // Before layout both sides are 0, so the pulse runs to radius 1; e.g. a 200 by 120 view
        // pulses to radius 100.
        val maxRadius = maxOf(width, height) / 2f
        animator = ValueAnimator.ofFloat(0f, if (maxRadius > 0f) maxRadius else 1f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                shape.radius = it.animatedValue as Float
                invalidate()
            }
            addUpdateListener(LoaderAnimationListener(this@SplitOrderLoader))
        }
        isPaused = false
        animator?.start()
    }

    fun stop() {
        isPaused = true
        animator?.cancel()
        animator = null
        shape.radius = 0f
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Restarting rebuilds the animator so the end radius matches the new size; an idle loader
        // stays idle.
        if (animator != null) {
            stop()
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isPaused) canvas.drawCircle(width / 2f, height / 2f, shape.radius, paint)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("startLoader")
        fun bindStartLoader(loader: SplitOrderLoader, show: Boolean?) {
            // A null binding value stops the loader, just as false does.
            if (show == true) loader.start() else loader.stop()
        }
    }
}
