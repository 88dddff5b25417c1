/*
 * Describes one tab for Compose: its background colour, corner shape (square by default), label,
 * drawable icon and selected state.
 */
package com.priridex.fabric.search.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

data class TabData(
    val bgColor: Color,
    val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    val text: String,
    @DrawableRes val icon: Int,
    val selected: Boolean
)
