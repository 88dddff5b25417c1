/*
 * Creates a new connectivity state flow, starting at false, on each call.
 */
package com.priridex.provider.profile.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

private object ProviderProfileViewModelV1IsConnected : () -> MutableStateFlow<Boolean> {
    override fun invoke(): MutableStateFlow<Boolean> = MutableStateFlow(false)
}
