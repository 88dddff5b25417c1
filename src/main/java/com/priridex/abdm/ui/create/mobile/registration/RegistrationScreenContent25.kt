/*
 * Builds the bottom-sheet body for the registration form's state and city pickers. The event state
 * picks both the header title and which list is shown. A state pick goes through the setter
 * callbacks and also into the fragment's selection fields, resetting any city choice, while a city
 * pick only goes through the callbacks. Every pick and the header's close icon hide the sheet on
 * the given scope, and a NONE event hides it from a LaunchedEffect.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaBottomSheetHeader
import com.priridex.abdm.model.response.City
import com.priridex.abdm.model.response.State
import com.priridex.abdm.ui.create.mobile.registration.RegistrationFragment.EventState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the current selection indexes. cityList is Compose State, so reading its value during
 * composition recomposes this content when the city list changes.
 */
internal class RegistrationSheetContent(
    private val eventState: EventState,
    private val fragment: RegistrationFragment,
    private val stateIndex: Int,
    private val states: List<State>,
    private val cityIndex: Int,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val setStateIndex: (Int) -> Unit,
    private val setCityIndex: (Int) -> Unit,
    private val setStateError: (Boolean) -> Unit,
    private val focusManager: FocusManager,
    private val cityList: androidx.compose.runtime.State<List<City>?>,
    private val setCityError: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Any event other than the two picker clicks leaves the header title empty.
        val sheetTitle = when (eventState) {
            EventState.STATE_CLICKED ->
                stringResource(id = R.string.select_state)

            EventState.CITY_CLICKED ->
                stringResource(id = R.string.select_city)

            else ->
                ""
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // sheetState.hide() suspends, so it is launched on scope rather than called directly
            // from the click handler.
            AbhaBottomSheetHeader(
                headerTitle = sheetTitle,
                onSheetIconClick = { scope.launch { sheetState.hide() } }
            )
            when (eventState) {
                EventState.STATE_CLICKED -> {
                    // Picking state index 2 after a city at index 5 sets the state index to 2 and
                    // the city index to -1. It also clears the fragment's city and city list, so a
                    // city from the old state cannot stay selected. getOrNull leaves selectedState
                    // null for an out-of-range index.
                    fragment.StateList(
                        selectedItem = stateIndex,
                        itemList = states.map { it.name },
                        onItemSelected = { index ->
                            setStateIndex(index)
                            setCityIndex(-1)
                            setStateError(false)
                            fragment.selectedStateIndex = index
                            fragment.selectedState = states.getOrNull(index)
                            fragment.selectedCityIndex = -1
                            fragment.selectedCity = null
                            fragment.cities = null
                            scope.launch { sheetState.hide() }
                            focusManager.moveFocus(focusDirection = FocusDirection.Next)
                        }
                    )
                }

                EventState.CITY_CLICKED -> {
                    // A null city list becomes empty, so the sheet shows no cities until one is
                    // set.
                    val cityNames = cityList
                        .value
                        ?.map { it.name }
                        .orEmpty()
                    // The same list composable is reused for cities. Here the pick is recorded
                    // only through the callbacks, not in the fragment's fields.
                    fragment.StateList(
                        selectedItem = cityIndex,
                        itemList = cityNames,
                        onItemSelected = { index ->
                            setCityIndex(index)
                            setCityError(false)
                            scope.launch { sheetState.hide() }
                            focusManager.moveFocus(focusDirection = FocusDirection.Next)
                        }
                    )
                }

                // Keyed on eventState, the effect runs hide once when this branch enters
                // composition, for example after a field loses focus and emits NONE.
                EventState.NONE -> LaunchedEffect(eventState) { sheetState.hide() }

                else -> {}
            }
        }
    }
}
