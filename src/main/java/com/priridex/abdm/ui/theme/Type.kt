package com.priridex.abdm.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The ABHA screens' text styles: the Material type scale set in the module's Lato family. h1 heads a
 * screen and h2 a list, h3 the app bar, sections and notes, at sizes a phone's screen takes (Material's 96, 60, 48 sp).
 */
val typography = Typography(
    defaultFontFamily = fonts,
    h1 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 24.sp),
    h2 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp),
    h3 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp)
)
