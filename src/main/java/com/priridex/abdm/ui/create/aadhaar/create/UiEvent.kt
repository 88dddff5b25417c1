/*
 * Lists the screen's user actions and outcomes; only address changes carry a value.
 */
package com.priridex.abdm.ui.create.aadhaar.create

sealed interface UiEvent {
    data class AbhaAddressChanged(val abhaAddress: String) : UiEvent
    object NextTap : UiEvent
    object SkipTap : UiEvent
    object Error : UiEvent
    object Success : UiEvent
}
