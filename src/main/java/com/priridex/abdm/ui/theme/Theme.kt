/*
 * Builds the app's Compose theme. A Lato font family, a light palette from the Color.kt constants
 * and the Shape.kt shapes feed MaterialTheme. FabricDroidTheme wraps MaterialTheme in a Box that
 * exposes test tags as resource IDs, and renders the caller's content inside both.
 */
package com.priridex.abdm.ui.theme

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.priridex.abdm.R

/**
 * Bold text uses lato_bold and normal-weight text uses lato_regular; Compose matches any other
 * requested weight to the closer of these two files.
 */
val fonts = FontFamily(
    listOf(
        Font(R.font.lato_bold, FontWeight.Bold),
        Font(R.font.lato_regular)
    )
)

val themeTextStyle = TextStyle(fontFamily = fonts)

/**
 * Only the base colours are set here, so onPrimary and the other on-colours keep their lightColors
 * defaults; the annotation silences the lint check on those pairs.
 */
@SuppressLint("ConflictingOnColor")
val lightColorsPalette = lightColors(
    primary = lightBlack,
    primaryVariant = duskBlue,
    secondary = blue,
    background = white,
    surface = white,
    error = errorRed
)

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "Use FabricDroidTheme of core module instead",
    replaceWith = ReplaceWith("com.priridex.fabric.compose.core.theme.FabricDroidTheme")
)
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FabricDroidTheme(content: @Composable() () -> Unit) {
    Box(
        modifier = Modifier.semantics {
            /** Top level box add this at top level to ensure that ResourceId can be
             * used to to identify a node in UI tree. Resource ID can now match testTag */
            testTagsAsResourceId = true
        }
    ) {
        MaterialTheme(
            colors = lightColorsPalette,
            typography = typography,
            shapes = shapes,
            content = content
        )
    }
}
