/*
 * Adapts a per-item content type function to an index-based one by looking up items[index]; an
 * out-of-range index throws.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

private class ItemContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int) = contentType.invoke(items[index])
}
