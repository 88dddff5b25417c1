/*
 * Handles a state pick: records it, resets the city, clears the error, requests that state's
 * cities and launches sheet hiding.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import com.priridex.abdm.model.response.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StateSelectedHandler(
    private val setStateIndex: (Int) -> Unit,
    private val setCityIndex: (Int) -> Unit,
    private val setStateError: (Boolean) -> Unit,
    private val fragment: RegistrationFragment,
    private val states: List<State>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val focusManager: FocusManager
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        setStateIndex(index)
        // Cities are reloaded for the new state, so the old city index no longer applies.
        setCityIndex(0)
        setStateError(false)
        // index must lie within states, or this throws IndexOutOfBoundsException.
        fragment.viewModel.getCities(states[index].code)
        scope.launch { hideStateSheetAndClearFocus(sheetState, focusManager) }
    }
}
