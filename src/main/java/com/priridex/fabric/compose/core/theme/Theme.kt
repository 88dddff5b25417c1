package com.priridex.fabric.compose.core.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.themeadapter.material.createMdcTheme
import com.priridex.fabric.compose.core.R

/**
 * Bold requests resolve to lato_bold; lato_regular carries the default Normal weight.
 */
val fonts = FontFamily(
    Font(
        R.font.lato_bold,
        FontWeight.Bold
    ),
    Font(
        R.font.lato_regular
    )
)

val fontFamily = fonts

/**
 * Only the font family is set; all other style attributes stay unspecified.
 */
val themeTextStyle = TextStyle(fontFamily = fonts)
/**
 *  FabricDroidTheme builds a MaterialTheme from the MDC theme of the current context,
 *  using the app typography. Nothing is shown if the MDC colors or shapes can't be read.
 * */

@Composable
fun FabricDroidTheme(
    content: @Composable () -> Unit
) {
    val parameters = createMdcTheme(
        context = LocalContext.current,
        layoutDirection = LocalLayoutDirection.current
    )
    val colors = parameters.colors
    // This local hides the top-level shapes from Shape.kt, so only the MDC shapes apply here.
    val shapes = parameters.shapes
    if (colors != null && shapes != null)
        Box {
            // Colors and shapes come from the context's MDC theme, but typography always comes
            // from Typography.
            MaterialTheme(
                colors = colors,
                typography = Typography,
                shapes = shapes,
                content = content
            )
        }
}
