package com.priridex.pdp.components

import com.priridex.sdui.compose.model.Event

/**
 * Default for callers that pass no event handler; every event is dropped.
 */
object RenderCarouselComponentEventNoOp : (Event) -> Unit {
    override fun invoke(event: Event) {
        // Default event handler: does nothing
    }
}
