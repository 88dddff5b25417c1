/*
 * Builds the login landing screen from one bundle of state values and setter callbacks. Invoking
 * the object lays out a Scaffold with a top bar and a snackbar host. Its body is a LazyColumn with
 * a single item, and the whole bundle is passed on to ScreenContentItem unchanged. The object
 * draws the values it was built with, so new state reaches the screen only through a new instance.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * All fields are read-only values fixed at construction. Each value (for example abhaNumber)
 * travels with its setter (setAbhaNumber), and only the setter can change state, so edits made in
 * ScreenContentItem come back to the caller's state.
 */
@OptIn(ExperimentalMaterialApi::class)
class ScreenContent17 internal constructor(
    val scaffoldState: ScaffoldState,
    val fragment: AbhaLoginFragment,
    val selected: (Int),
    val abhaAddress: (String),
    val abhaAddressError: (Boolean),
    val setAbhaAddress: (Function1<(String), Unit>),
    val setAbhaAddressError: (Function1<(Boolean), Unit>),
    val abhaNumber: (String),
    val yearOfBirth: (String),
    val abhaNumberError: (Boolean),
    val yearOfBirthError: (Boolean),
    val setAbhaNumber: (Function1<(String), Unit>),
    val setAbhaNumberError: (Function1<(Boolean), Unit>),
    val setYearOfBirth: (Function1<(String), Unit>),
    val setYearOfBirthError: (Function1<(Boolean), Unit>),
    val termsAgreed: (Boolean),
    val secondaryButtonText: (String),
    val setSelected: (Function1<(Int), Unit>),
    val setSecondaryButtonText: (Function1<(String), Unit>),
    val focusManager: FocusManager,
    val setTermsAgreed: (Function1<(Boolean), Unit>),
    val bottomSheetState: ModalBottomSheetState,
    val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        // The same ScaffoldState drives the SnackbarHost below, so snackbars sent through its
        // snackbarHostState appear in this screen.
        val state: ScaffoldState = scaffoldState
        Scaffold(
            scaffoldState = state,
            topBar = @Composable {
                // Only the fragment goes to the top bar; none of the form state reaches it.
                ScreenContentTopBar(
                    fragment = fragment,
                )
            },
            snackbarHost = @Composable { hostState ->
                SnackbarHost(hostState = hostState)
            },
            content = @Composable { it: PaddingValues ->
                LazyColumn(
                    modifier = Modifier.padding(it).padding(all = 20.dp),
                ) {
                    // The whole form is one lazy item, so the LazyColumn gives scrolling but does
                    // not compose parts of the form lazily.
                    item {
                        // Every field is passed through by name, so a new field needs matching
                        // changes here, in the constructor and in ScreenContentItem.
                        ScreenContentItem(
                            selected = selected,
                            fragment = fragment,
                            abhaAddress = abhaAddress,
                            abhaAddressError = abhaAddressError,
                            setAbhaAddress = setAbhaAddress,
                            setAbhaAddressError = setAbhaAddressError,
                            abhaNumber = abhaNumber,
                            yearOfBirth = yearOfBirth,
                            abhaNumberError = abhaNumberError,
                            yearOfBirthError = yearOfBirthError,
                            setAbhaNumber = setAbhaNumber,
                            setAbhaNumberError = setAbhaNumberError,
                            setYearOfBirth = setYearOfBirth,
                            setYearOfBirthError = setYearOfBirthError,
                            termsAgreed = termsAgreed,
                            secondaryButtonText = secondaryButtonText,
                            setSelected = setSelected,
                            setSecondaryButtonText = setSecondaryButtonText,
                            focusManager = focusManager,
                            setTermsAgreed = setTermsAgreed,
                            bottomSheetState = bottomSheetState,
                            scope = scope,
                        )
                    }
                }
            },
        )
    }
}
