/*
 * Adapts a per-item key function to an index-based one; an out-of-range index throws.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

private class ItemKeyLambda(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int) = key.invoke(items[index])
}
