/*
 * Binds the cardBackgroundColor layout attribute to a CardView's background color.
 */
package com.priridex.fabric.core.databinding

import android.graphics.Color
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.priridex.fabric.core.R

object CardViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["cardBackgroundColor"])
    fun setBackgroundColor(cardView: CardView, backgroundColor: String?) {
        // Null or blank input falls back to R.color.white; Color.parseColor takes forms such as
        // #RRGGBB and throws IllegalArgumentException on any other text.
        if (!backgroundColor.isNullOrBlank()) {
            cardView.setCardBackgroundColor(Color.parseColor(backgroundColor))
        } else {
            cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, R.color.white))
        }
    }
}
