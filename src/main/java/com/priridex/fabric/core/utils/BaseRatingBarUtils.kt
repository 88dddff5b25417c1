/*
 * Tints a rating bar's filled-star drawable with a colour resource chosen by rating, then installs
 * it on the bar.
 */
package com.priridex.fabric.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.priridex.fabric.core.R
import com.willy.ratingbar.BaseRatingBar

object BaseRatingBarUtils {

    @JvmStatic
    fun applyColor(
        context: Context,
        ratingBar: BaseRatingBar,
        rating: Float,
        starFillDrawable: Drawable?
    ) {
        // A null drawable leaves the bar unchanged; otherwise the same drawable is tinted and then
        // set as the filled drawable.
        starFillDrawable?.apply {
            changeStarColor(context, rating, this)
            ratingBar.setFilledDrawable(this)
        }
    }

    fun changeStarColor(context: Context, rating: Float, drawable: Drawable) {
        // Matches exact whole values only: a rating of 2.5F or 0F hits no branch and keeps the
        // drawable's existing tint.
        when (rating) {
            1F -> drawable.setTint(ContextCompat.getColor(context, R.color.rating_one))
            2F -> drawable.setTint(ContextCompat.getColor(context, R.color.rating_two))
            3F -> drawable.setTint(ContextCompat.getColor(context, R.color.rating_three))
            4F -> drawable.setTint(ContextCompat.getColor(context, R.color.rating_four))
            5F -> drawable.setTint(ContextCompat.getColor(context, R.color.rating_five))
        }
    }
}
