/*
 * Asks the view model to send an OTP for the given ABHA number with the "CREATE" and "AADHAAR_OTP"
 * arguments, then hides the bottom sheet.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendAadhaarOtpAction(
    private val fragment: AbhaAadhaarFragment,
    private val abhaNumber: String,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendOtpForAbhaNumber("CREATE", abhaNumber, "AADHAAR_OTP")
        // The hide is launched only after the request call returns.
        scope.launch {
            bottomSheetState.hide()
        }
    }
}
