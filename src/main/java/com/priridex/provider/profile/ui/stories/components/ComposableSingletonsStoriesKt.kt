/*
 * Keeps one composable lambda at file level that draws a fixed 35 dp close-cross icon.
 */
package com.priridex.provider.profile.ui.stories.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priridex.provider.profile.R

/**
 * Color.Unspecified as the tint makes the icon draw the drawable's own colours instead of
 * recolouring it with the current content colour.
 */
internal val closeButtonIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_cross_solid_white),
        contentDescription = "Close button",
        modifier = Modifier.size(size = 35.dp),
        tint = Color.Unspecified
    )
}
