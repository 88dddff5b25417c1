/*
 * Invoking it passes content's cta onPress event to the callback; a null cta or null interactions
 * yields null.
 */
package com.priridex.sdui.compose.components

import com.priridex.sdui.compose.model.Event

internal class ProductCard3OnPress4 (
    val onPress: (Event?) -> Unit,
    val content: ProductCard3Content) : () -> Unit {
    override fun invoke() {
        onPress(content.cta?.interactions?.onPress)
    }

}
