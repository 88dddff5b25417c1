package com.priridex.abdm.ui.home

/**
 * Callback that does nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Fits any () -> Unit slot that needs no behaviour.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
