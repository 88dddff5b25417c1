/*
 * Defines a file-private graphics layer block that blurs drawn content with radius 25 on both
 * axes.
 */
package com.priridex.fabric.search.resulthelpers

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope

private val VideoCarouselBlur: GraphicsLayerScope.() -> Unit = {
    renderEffect = BlurEffect(
        25f,
        25f
    )
}
