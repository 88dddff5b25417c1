/*
 * Groups opaque ARGB colors under one object, read as PdpColors.name. Some values repeat the
 * top-level palette, e.g. errorRed equals red (0xFFE42711).
 */
package com.priridex.fabric.compose.core.theme

import androidx.compose.ui.graphics.Color

object PdpColors {
    val blue = Color(0xFF28328C)
    val activeIndicatorColor = Color(0xFF199FD9)
    val inactiveIndicatorColor = Color(0xFFF0F0F5)
    val lightGray = Color(0xFF737382)
    val lightBlack = Color(0xFF2D2D32)
    val discountGreen = Color(0xFF02A401)
    val defaultTextColorDark = Color(0xFF2D2D32)
    val shimmerColor = Color(0xFFDFDFEA)
    val stickFooterBackgroundGreen = Color(0xFF02A401)
    val errorRed = Color(0xFFE42711)
    val disabledChipBorderColor = Color(0xFFF0F0F5)
    val disabledChipDiagonalStrikeColor = Color(0xFFDEDEE7)
    val prescriptionTagBgColor = Color(0xFFE9EBFF)
    val inactiveDotIndicatorColor = Color(0xFFEEF5FF)
    val steel = Color(0xFF737382)
}
