package com.priridex.pdp.components

/**
 * A singleton default keeps the same function instance across recompositions, and taps are
 * ignored.
 */
object RenderCarouselComponentNoOp : () -> Unit {
    override fun invoke() {
        // Default image tap handler: does nothing
    }
}
