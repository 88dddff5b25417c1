/*
 * Holds the text styling for one side of a key-value row: color, size, typeface.
 */
package com.priridex.fabric.module.order.track.model

import android.graphics.Typeface
import androidx.annotation.ColorInt

class KeyValueTextProperties(
        @param:ColorInt
        val textColor: Int,
        val textSize: Int,
        val fontFamily: Typeface
)
