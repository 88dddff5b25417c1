package com.priridex.abdm.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The ABHA screens' text styles: the Material type scale set in the module's Lato family. h3 heads
 * the app bar, sections and notes: bold at the app bar's title size (Material's h3 is 48 sp).
 */
val typography = Typography(
    defaultFontFamily = fonts,
    h3 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp)
)
