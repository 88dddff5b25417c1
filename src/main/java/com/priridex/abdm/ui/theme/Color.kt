/*
 * Named colour constants for the app theme; Theme.kt builds its light Material palette from
 * lightBlack, duskBlue, blue, white and errorRed.
 */
package com.priridex.abdm.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads the hex as ARGB, so the leading FF makes each of these colours fully opaque.
 */
val lightSkyBlue = Color(0xFFE6F5FC)
val white = Color.White
val black = Color.Black
val gray = Color.Gray
val transparent = Color.Transparent
val paleGray = Color(0xFFF0F0F5)
val paleRed: Color = Color(0xFFFFE8E6)
val lightGray: Color = Color(0xFF737382)

val red = Color(0xFFE42711)
val errorRed = Color(0xFFFF5050)
val blue = Color(0xFF199FD9)
val frenchGray: Color = Color(0xFFB4B4BE)
val orange: Color = Color(0xFFF47721)
val yellow: Color = Color(0xFFFAB318)
val paleGreen = Color(0xFF3BBA7E)
val green = Color(0xFF02A401)
val bayOfMay = Color(0xFF28328C)
val purple = Color(0xFF8A45E5)
val grayNickel = Color(0xFFB4B4B0)
/**
 * Holds the same value as bayOfMay, so the two names draw identical colours.
 */
val duskBlue = Color(0xFF28328C)
val lightBlack = Color(0xFF2D2D32)
val cardShadowBlack = Color(0xFF0B1D5C)
val cosmicLatte = Color(0xFFFFF8E7)
