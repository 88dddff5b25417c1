/*
 * Wraps an Int callback as a no-argument one that passes its stored index.
 */
package com.priridex.provider.profile.ui.composables

internal class DayLazyRowClickLambda(
    private val onClick: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        onClick(index)
    }
}
