/*
 * Cart icon with a count badge that dims and disables itself when empty. The initial quantity is
 * read once from the theme at construction. After that, setQuantity drives every change: it
 * animates the badge out when the count drops to zero and animates it in with a spring bounce and
 * fade for any positive count. It also sets clickability and icon alpha to match.
 */
package com.priridex.fabric.module.order.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.animation.PathInterpolatorCompat
import com.priridex.fabric.module.order.view.customview.SpringInterpolator
import com.priridex.order.R

class CartLayoutV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val countText: TextView
    private var quantity: Int = 0
    private val cartImage: ImageView
    companion object {
        /**
         * Control points x1, y1, x2, y2 of the cubic curve used for the badge fade-out.
         */
        val interpolatorPoints = arrayOf(0.25f,0.1f,0.25f,1f)
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_cart_v2, this, true)
        val a = context.theme.obtainStyledAttributes(R.styleable.CartLayoutV2)
        try {
            // Defaults to 0 when the attribute is absent. The badge starts hidden and the icon
            // dimmed whatever this value is.
            quantity = a.getInteger(R.styleable.CartLayoutV2_quantity, 0)
        } finally {
            // The finally returns the TypedArray to its pool even if reading throws.
            a.recycle()
        }
        countText = view.findViewById(R.id.count_text)
        cartImage = view.findViewById(R.id.cart_image)
        cartImage.setImageResource(R.drawable.ic_shopping_cart)
        cartImage.alpha = 0.5F
        countText.visibility = View.INVISIBLE
        isClickable = false
    }

    fun setQuantity(quantity: Int) {
        // Only transitions matter here: going from 0 to a positive count shows the badge, and
        // going from positive to 0 starts the 400 ms drop-and-fade.
        if (quantity > 0 && this.quantity == 0) countText.visibility = View.VISIBLE
        else if (quantity == 0 && this.quantity != 0) {
            // Drops the badge down by dimen_4 with a bounce while it fades to fully transparent.
            val animateDown = ObjectAnimator.ofFloat(countText, "translationY", 0f, context.getResources().getDimensionPixelSize(R.dimen.dimen_4).toFloat())
            animateDown.interpolator = BounceInterpolator()
            val fade = ObjectAnimator.ofFloat(countText, "alpha", 0f)
            val set = AnimatorSet()
            set.playTogether(animateDown, fade)
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // Reads the field when the animation ends, not the argument, so a positive
                    // quantity set during the 400 ms leaves the badge visible.
                    if (this@CartLayoutV2.quantity == 0) countText.visibility = View.INVISIBLE
                }
            })
            fade.interpolator = PathInterpolatorCompat.create(interpolatorPoints[0], interpolatorPoints[1], interpolatorPoints[2], interpolatorPoints[3])
            set.duration = 400
            set.start()
        }
        // Stored only after the transition checks above, which compare against the previous value.
        this.quantity = quantity
        if (quantity > 0) {
            countText.visibility = View.VISIBLE
            isClickable = true
            // Counts above 99 show the cart_more string, so 150 shows that text and 42 shows "42".
            if (quantity > 99) countText.setText(R.string.cart_more) else countText.text = quantity.toString()
            val bounceValue = context.getResources().getDimensionPixelSize(R.dimen.dimen_4).toFloat()
            val bounceDown = ObjectAnimator.ofFloat(countText, "translationY", bounceValue, 0f)
            bounceDown.interpolator = SpringInterpolator()
            // Fading from 0.1 also restores the alpha that an earlier fade-out left at 0.
            val fade = ObjectAnimator.ofFloat(countText, "alpha", 0.1f, 1f)
            val set = AnimatorSet()
            set.playTogether(bounceDown, fade)
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {
                    // Moves the badge to the offset as the set starts, so the bounce begins from
                    // there.
                    countText.translationY = bounceValue
                }
            })
            set.duration = 400
            set.start()
            cartImage.alpha = 1.0F
        } else {
            isClickable = false
            // Same dim level as at construction, for an empty cart.
            cartImage.alpha = 0.5F
        }
        invalidate()
        // The badge text may change width, so layout is requested as well as a redraw.
        requestLayout()
    }
}
