package com.priridex.fabric.compose.core.theme

import androidx.compose.material.Typography

/**
 * The app typography: Material's default text styles set in the app fonts.
 */
val Typography = Typography(defaultFontFamily = fonts)
