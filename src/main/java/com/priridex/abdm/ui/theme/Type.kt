package com.priridex.abdm.ui.theme

import androidx.compose.material.Typography

/**
 * The ABHA screens' text styles: the Material type scale set in the module's Lato family.
 */
val typography = Typography(defaultFontFamily = fonts)
