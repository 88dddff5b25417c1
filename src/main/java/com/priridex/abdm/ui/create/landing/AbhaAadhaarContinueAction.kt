/*
 * Handles the continue button by checking the number for the selected radio index. For index 0 it
 * checks the ABHA number, clears focus and, if the length passes, opens the bottom sheet in a
 * coroutine. For any other index it checks the Aadhaar number and, if the length passes, asks the
 * fragment's view model to send an OTP.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AbhaAadhaarContinueAction(private val selectedRadioIndex: Int,
                                         private val setAbhaNumberError: (Boolean) -> Unit,
                                         private val abhaNumber: String,
                                         private val focusManager: FocusManager,
                                         private val abhaNumberError: Boolean,
                                         private val scope: CoroutineScope,
                                         private val setAadhaarNumberError: (Boolean) -> Unit,
                                         private val aadhaarNumber: String,
                                         private val aadhaarNumberError: Boolean,
                                         private val fragment: AbhaAadhaarFragment,
                                         private val bottomSheetState: ModalBottomSheetState) : () -> Unit{
    override fun invoke() {

        if (selectedRadioIndex == 0) {
            // The error flag is set on every press, so 13 characters shows an error and stops
            // here, while 14 or more clears the error.
            setAbhaNumberError(abhaNumber.length < 14)
            focusManager.clearFocus()
            if (abhaNumber.length >= 14) {
                // show() is a suspending call that waits while the sheet animates, so it has to
                // run in the launched coroutine.
                scope.launch {
                    bottomSheetState.show()
                }
            }
        } else {
            // Focus is not cleared on this branch, and 12 or more characters passes.
            setAadhaarNumberError(aadhaarNumber.length < 12)
            if (aadhaarNumber.length >= 12) {
                fragment.viewModel.sendOtpForAadhaarNumber(aadhaarNumber)
            }
        }
    }
}
