package com.priridex.pdp.components

/**
 * Stateless singleton, so every preview shares the same no-op instance.
 */
object PreviewFullScreenImageCarouselNoOp : () -> Unit {
    override fun invoke() = Unit // no-op for the preview
}
