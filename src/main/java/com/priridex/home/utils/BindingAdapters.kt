/*
 * Binding adapters that take dp values bound to android:minWidth or android:minHeight and set
 * them, in pixels, as the view's layout width or height, not as a minimum.
 */
package com.priridex.home.utils

import android.view.View
import androidx.databinding.BindingAdapter

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("android:minWidth")
    fun setLayoutWidth(view: View, width: Float) {
        // The pixel value is truncated, so 10.5 at density 2.0 gives 21px.
        val pixelWidth = (width * view.resources.displayMetrics.density).toInt()
        val params = view.layoutParams
        params.width = pixelWidth
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("android:minHeight")
    fun setLayoutHeight(view: View, height: Float) {
        val pixelHeight = (height * view.resources.displayMetrics.density).toInt()
        val params = view.layoutParams
        params.height = pixelHeight
        view.layoutParams = params
    }
}
