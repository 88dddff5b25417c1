/*
 * Draws a fixed black "View Details" label in bold, underlined 12sp Lato text.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.zenvania.droid.plus.R

@Composable
internal fun RowScope.ViewDetailsText(modifier: Modifier) {
    Text(
        text = "View Details",
        modifier = modifier,
        fontSize = 12.sp,
        fontWeight = FontWeight.W700,
        fontFamily = FontFamily(Font(R.font.lato_bold)),
        color = Color.Black,
        textDecoration = TextDecoration.Underline,
        lineHeight = 16.sp
    )
}
