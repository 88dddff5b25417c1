/*
 * Converts dp to whole pixels by truncating, so 1dp at density 1.5 gives 1, and resolves
 * theme-aware colors.
 */
package com.priridex.fabric.core.extensions

import android.content.res.Resources
import android.util.TypedValue

@Suppress("DEPRECATION")
fun Resources.toPixels(dp: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).toInt()
}

fun Resources.getColorCompat(value: Int, theme: Resources.Theme?): Int {
    return getColor(value, theme)
}
