/*
 * Defines the app's fixed Compose color palette as top-level values, plus a helper that builds a
 * Color from a color string at runtime. Several names share one value, e.g. lightGray and
 * blueGrey500 are both 0xFF737382. Literals are ARGB with a leading FF, so each is fully opaque.
 */
package com.priridex.fabric.compose.core.theme

import androidx.compose.ui.graphics.Color

val purple200 = Color(0xFFBB86FC)
val purple500 = Color(0xFF6200EE)
val purple700 = Color(0xFF3700B3)
val teal200 = Color(0xFF03DAC5)
val lightSkyBlue = Color(0xFFE6F5FC)
val white = Color.White
val black = Color.Black
val gray = Color.Gray
val transparent = Color.Transparent
val lightGray = Color(0xFF737382)
val paleGray = Color(0xFFF0F0F5)
val paleRed = Color(0xFFFFE8E6)
val red = Color(0xFFE42711)
val blue = Color(0xFF199FD9)
val blueGrey500 = Color(0xFF737382)
val green700 = Color(0xFF02A401)
val frenchGray = Color(0xFFB4B4BE)
val orange = Color(0xFFF47721)
val yellow = Color(0xFFFAB318)
val paleGreen = Color(0xFF3BBA7E)
val green = Color(0xFF02A401)
val bayOfMay = Color(0xFF28328C)
val purple = Color(0xFF8A45E5)
val grayNickel = Color(0xFFB4B4B0)
val duskBlue = Color(0xFF28328C)
val backgroundGrey = Color(0xFFF2F2F2)
val lightBlack = Color(0xFF2D2D32)
val cardShadowBlack = Color(0xFF0B1D5C)
val cosmicLatte = Color(0xFFFFF8E7)
val lightPurple = Color(0xFFEFE3FF)
val lightBlue = Color(0xFFF2FBFF)

/**
 * The string goes through android.graphics.Color.parseColor, which accepts forms such as "#RRGGBB"
 * or "#AARRGGBB" and throws IllegalArgumentException for an unknown color. The ARGB int it returns
 * is wrapped as a Compose Color.
 */
fun getColorWithString(color: String?): Color = Color(
    android.graphics.Color.parseColor(
        color
    )
)
val outlineGray = Color(0xFFE1E1E6)
val upcomingBorderColor = Color(0xFF199FD9)
val videoBorderColor = Color(0xFF8A45E5)
