/*
 * Converts dp to whole pixels as dp × densityDpi / 160, truncated; 10 dp at 480 dpi gives 30.
 */
package com.priridex.provider.profile.utils

import android.content.Context

object DpPxUtils {

    fun convertDpToPixel(dp: Int, context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        val px = (dp * (displayMetrics.densityDpi / 160f)).toInt()
        return px
    }
}
