/*
 * Shared Compose colors, each given as a fully opaque 0xAARRGGBB value.
 */
package com.priridex.home.view.compose

import androidx.compose.ui.graphics.Color

val lightSkyBlue = Color(0XFFE6F5FC)
val white = Color(0XFFffffff)
val veryLightBlack = Color(0XFF51515A)
val lightPurple = Color(0XFFEFE3FF)
val lightBlack = Color(0XFF2D2D32)
