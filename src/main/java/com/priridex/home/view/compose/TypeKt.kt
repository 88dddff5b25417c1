package com.priridex.home.view.compose

import androidx.compose.material.Typography
import com.priridex.fabric.compose.core.theme.fonts

/**
 * The consultation option screens' text styles: the Material type scale set in the app fonts.
 */
val typography = Typography(defaultFontFamily = fonts)
