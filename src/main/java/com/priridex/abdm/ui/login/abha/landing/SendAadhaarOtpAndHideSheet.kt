/*
 * Asks the fragment's view model for an AADHAAR_OTP on the given ABHA number and year of birth,
 * then hides the bottom sheet.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendAadhaarOtpAndHideSheet(
    private val fragment: AbhaLoginFragment,
    private val abhaNumber: String,
    private val yearOfBirth: String,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendOtpForAbhaNumber(
            abhaNumber,
            "AADHAAR_OTP",
            yearOfBirth
        )
        // Runs only after the request call returns; if that call throws, the sheet stays open.
        scope.launch { bottomSheetState.hide() }
    }
}
