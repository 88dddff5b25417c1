package com.priridex.pdp.components

import com.priridex.sdui.compose.model.Photo

// Default photos callback; does nothing
private object CarouselComponentPhotosCallback : (List<Photo>?) -> Unit {
    /**
     * Null and empty lists are both ignored, like any other input.
     */
    override fun invoke(photos: List<Photo>?) {
    }
}
