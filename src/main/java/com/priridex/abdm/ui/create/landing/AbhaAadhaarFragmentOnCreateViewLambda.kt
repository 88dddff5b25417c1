/*
 * Builds the Compose screen for the fragment. It remembers the selected tab, the entered numbers
 * and the sheet and error flags, and collects the view model's UI state. It then hands these
 * values and their setters to the fragment's sheet and screen content functions, which change the
 * state through those setters.
 */
package com.priridex.abdm.ui.create.landing

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager

import com.priridex.abdm.components.AbhaBottomSheet

internal class AbhaAadhaarFragmentOnCreateViewLambda(
  private val fragment: AbhaAadhaarFragment
) {
  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  public operator fun invoke() {
    val (selectedTabIndex, setSelectedTabIndex) = remember {
      // Starts on tab 1 when createAbhaNumber is set, else tab 0. Because remember keeps this
      // across recompositions, later flag changes do not reset the tab.
      mutableStateOf(if (fragment.createAbhaNumber) 1 else 0)
    }
    val (abhaNumber, setAbhaNumber) = remember { mutableStateOf("") }
    val (aadhaarNumber, setAadhaarNumber) = remember { mutableStateOf("") }
    val (isAadhaarNumber, setIsAadhaarNumber) = remember { mutableStateOf(true) }
    val (showBottomSheet, setShowBottomSheet) = remember { mutableStateOf(false) }
    val (showError, setShowError) = remember { mutableStateOf(false) }
    val pagerState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // None is shown until the flow emits its first value.
    val uiState by fragment.viewModel.uiState.collectAsState(initial = AbhaAadhaarUiState.None)
    val scaffoldState = rememberScaffoldState()
    // Back from another tab returns to the first one; from the first tab the screen closes.
    BackHandler {
      if (selectedTabIndex == 0) {
        fragment.requireActivity().finish()
      } else {
        setSelectedTabIndex(0)
      }
    }
    // Both slots get the same pagerState and coroutineScope, so they act on one sheet state.
    AbhaBottomSheet(pagerState = pagerState,
        sheetContent = {
          fragment.abhaBottomSheetContent(abhaNumber, coroutineScope, pagerState)
        },
        content = {
          fragment.abhaScreenContent(scaffoldState, uiState, abhaNumber, aadhaarNumber,
              selectedTabIndex, setSelectedTabIndex, isAadhaarNumber, setShowBottomSheet,
              focusManager, showBottomSheet, coroutineScope, setShowError, showError, pagerState,
              setAbhaNumber, setAadhaarNumber, setIsAadhaarNumber)
        }
    )
  }
}
