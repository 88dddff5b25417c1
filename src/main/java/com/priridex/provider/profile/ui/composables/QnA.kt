package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * RowScope receiver fits content slots such as a button's. The font family is rebuilt on each
 * composition.
 */
private val lambda1: @Composable RowScope.() -> Unit = {
    val fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold))
    Text(
        "Read all Questions",
        color = colorResource(com.priridex.provider.profile.R.color.azure),
        fontFamily = fontFamily
    )
}
