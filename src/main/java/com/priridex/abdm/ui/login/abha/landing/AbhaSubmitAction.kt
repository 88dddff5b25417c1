/*
 * Validates the ABHA login form on submit and branches on selected. Mode 0 checks the address and
 * asks the fragment's view model for an OTP. Any other mode checks the lengths of the number and
 * the year of birth, then opens the bottom sheet. Every input is a value captured at construction,
 * so the action sees the form only as it was when built.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlin.Unit
import kotlin.collections.mapOf
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AbhaSubmitAction(
    private val focusManager: FocusManager,
    private val selected: Int,
    private val bottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val abhaAddress: String,
    private val setAbhaAddressError: (Boolean) -> Unit,
    private val fragment: AbhaLoginFragment,
    private val setAbhaNumberError: (Boolean) -> Unit,
    private val setYearOfBirthError: (Boolean) -> Unit,
    private val abhaNumber: String,
    private val yearOfBirth: String,
    private val abhaNumberError: Boolean,
    private val yearOfBirthError: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        // Focus is cleared first, so the field loses focus even when validation returns early.
        focusManager.clearFocus()
        if (selected == 0) {
            if (bottomSheetState.isVisible) {
                // hide() suspends, so it is launched in the scope and does not hold up the
                // empty-address check below.
                scope.launch { bottomSheetState.hide() }
            }
            if (abhaAddress.isEmpty()) {
                setAbhaAddressError(true)
                return
            }
            fragment.trackingHelper.sendInteractedEvent(
                mapOf(
                    "Page Name" to "Link ABHA",
                    "Interaction Type" to "Continue",
                    "Mode" to "Number"
                )
            )
            fragment.viewModel.sendOtpForAddress(abhaAddress)
        } else {
            // For example, 13 characters sets the error and exactly 14 clears it.
            setAbhaNumberError(abhaNumber.length != 14)
            setYearOfBirthError(yearOfBirth.length != 4)
            // The sheet opens only when both length checks pass.
            if (abhaNumber.length == 14 && yearOfBirth.length == 4) {
                scope.launch { bottomSheetState.show() }
            }
        }
    }
}
