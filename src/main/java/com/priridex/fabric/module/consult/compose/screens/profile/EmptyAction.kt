/*
 * Stateless singleton no-argument callback that does nothing when invoked.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

private object EmptyAction : Function0<Unit> {

    override fun invoke() = Unit
}
