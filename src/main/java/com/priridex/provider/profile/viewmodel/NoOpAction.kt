/*
 * Singleton no-argument function that does nothing, usable as a default callback.
 */
package com.priridex.provider.profile.viewmodel

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No action.
    }
}
