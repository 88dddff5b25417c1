package com.priridex.pdp.components

import com.priridex.sdui.compose.model.Event

// Default event callback; does nothing
private object CarouselComponentEventCallback : (Event) -> Unit {
    /**
     * Every event is dropped here; none is forwarded or recorded.
     */
    override fun invoke(event: Event) {
    }
}
