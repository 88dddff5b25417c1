package com.priridex.fabric.module.consult.compose.screens.profile

// Callback that ignores the selected value.
internal object NoOpStringCallback : Function1<String?, Unit> {
    /**
     * Takes null or any value and does nothing with it.
     */
    override fun invoke(value: String?) {}
}
