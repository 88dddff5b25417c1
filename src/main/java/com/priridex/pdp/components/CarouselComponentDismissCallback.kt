package com.priridex.pdp.components

// Default dismiss callback; does nothing
private object CarouselComponentDismissCallback : () -> Unit {

    /**
     * Being a singleton object, every default use shares this one instance.
     */
    override fun invoke() {
    }
}
