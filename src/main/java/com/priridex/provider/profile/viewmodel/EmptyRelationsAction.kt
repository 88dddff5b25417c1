/*
 * Callable no-op that fits a () -> Unit parameter without side effects.
 */
package com.priridex.provider.profile.viewmodel

object EmptyRelationsAction : () -> Unit{
    override fun invoke() {
        // Do Nothing
    }
}
