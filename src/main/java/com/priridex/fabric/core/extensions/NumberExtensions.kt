@file:JvmName("NumberExtensions")

package com.priridex.fabric.core.extensions

import android.content.Context
import android.util.TypedValue
import java.text.DecimalFormat

/**
 * Rounds a Float value to a specified value of decimals.
 *
 * @param decimals Int Represents the decimals limit
 */
fun Float.roundedTo(decimals: Int): String {

    // For example, decimals 2 gives the pattern "0.##", so 1.456f formats as "1.46" and 1.5f as
    // "1.5". Zero or negative decimals gives whole numbers.
    val decimalsFormat = StringBuilder("0")

    if (decimals > 0) {
        decimalsFormat.append('.')
    }

    for (i in 1..decimals) {
        decimalsFormat.append('#')
    }

    return DecimalFormat(decimalsFormat.toString()).format(this)
}

fun Float.toPixels(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    ).toInt()
}
