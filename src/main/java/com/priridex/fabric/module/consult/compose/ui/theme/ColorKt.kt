/*
 * Shared Compose color values for the consult module, some built from fixed ARGB literals and some
 * plain aliases of the Compose built-in colors, so screens refer to one name instead of a raw
 * value.
 */
package com.priridex.fabric.module.consult.compose.ui.theme

import androidx.compose.ui.graphics.Color

val duskBlue = Color(0xFF28328C)

val white = Color.White
val black = Color.Black
val gray = Color.Gray
val transparent = Color.Transparent
val lightGray = Color.LightGray


val azure = Color(0xFF199FD9)

val steel = Color(0xFF737382)

val coolGray = Color(0xFFB4B4BE)

val paleGray = Color(0xFFF0F0F5)

val cosmicLatte = Color(0xFFFFF8E7)

val green = Color(0xFF02A401)
