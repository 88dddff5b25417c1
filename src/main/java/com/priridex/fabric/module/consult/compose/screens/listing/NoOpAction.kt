/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
