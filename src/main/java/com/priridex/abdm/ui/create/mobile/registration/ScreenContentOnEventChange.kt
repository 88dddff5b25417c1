/*
 * Stores the clicked event and opens the bottom sheet when a city or state field is clicked, so
 * one sheet can serve both pickers. Any other event changes nothing.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ScreenContentOnEventChange(
    private val setEventState: (RegistrationFragment.EventState) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : Function1<RegistrationFragment.EventState, Unit> {
    override fun invoke(eventState: RegistrationFragment.EventState) {
        if (eventState == RegistrationFragment.EventState.CITY_CLICKED) {
            setEventState(RegistrationFragment.EventState.CITY_CLICKED)
            // show() suspends while the sheet animates, so it runs in a launched coroutine and the
            // click handler returns at once.
            scope.launch { sheetState.show() }
        } else if (eventState == RegistrationFragment.EventState.STATE_CLICKED) {
            setEventState(RegistrationFragment.EventState.STATE_CLICKED)
            scope.launch { sheetState.show() }
        }
    }
}
