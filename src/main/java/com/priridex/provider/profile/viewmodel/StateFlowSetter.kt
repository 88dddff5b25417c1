/*
 * Boolean callback that writes each value it receives into the wrapped MutableStateFlow.
 */
package com.priridex.provider.profile.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

internal class StateFlowSetter(
        private val stateFlow: MutableStateFlow<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        stateFlow.value = value
    }
}
