/*
 * Event handler that ignores every UiEvent, for slots expecting (UiEvent) -> Unit.
 */
package com.priridex.abdm.ui.create.aadhaar.create

internal object NoOpUiEventHandler : Function1<UiEvent, Unit> {
    override fun invoke(it: UiEvent) {}
}
