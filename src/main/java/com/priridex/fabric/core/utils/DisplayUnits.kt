package com.priridex.fabric.core.utils

import android.content.Context

/**
 * Converts a length in pixels to density-independent pixels for this context's display.
 */
fun Context.pxToDp(px: Int): Float = px / resources.displayMetrics.density
