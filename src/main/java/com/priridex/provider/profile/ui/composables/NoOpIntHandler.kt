/*
 * Provides one shared Int callback that ignores its argument and returns Unit.
 */
package com.priridex.provider.profile.ui.composables

internal object NoOpIntHandler : Function1<Int, Unit> {
    override fun invoke(p1: Int) = Unit
}
