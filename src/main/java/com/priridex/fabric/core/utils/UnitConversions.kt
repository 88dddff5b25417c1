package com.priridex.fabric.core.utils

import android.content.Context
import kotlin.math.roundToInt

/** [dp] density-independent pixels in this context's screen pixels. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

/** [px] screen pixels in density-independent pixels. */
fun Context.pxToDp(px: Int): Int = (px / resources.displayMetrics.density).roundToInt()

/** Reports this caught exception to the crash reporter. */
fun Throwable.logException() = ErrorLogger.logException(this)
