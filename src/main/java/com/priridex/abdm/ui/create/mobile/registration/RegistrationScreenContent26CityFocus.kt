/*
 * Maps the city field's focus to a sheet event. Gaining focus emits CITY_CLICKED, which shows the
 * city list, and losing it emits NONE, which hides the sheet.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.ui.focus.FocusState
import com.priridex.abdm.ui.create.mobile.registration.RegistrationFragment.EventState

internal class RegistrationCityFocusChanged(
    private val onEventChange: (EventState) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.hasFocus) {
            onEventChange(EventState.CITY_CLICKED)
        } else {
            onEventChange(EventState.NONE)
        }
    }
}
