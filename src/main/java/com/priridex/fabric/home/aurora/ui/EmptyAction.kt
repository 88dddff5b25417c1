/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.priridex.fabric.home.aurora.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
