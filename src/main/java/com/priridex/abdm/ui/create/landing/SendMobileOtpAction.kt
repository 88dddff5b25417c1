/*
 * Same flow as SendAadhaarOtpAction but passes "MOBILE_OTP": requests an OTP for the ABHA number,
 * then hides the bottom sheet.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendMobileOtpAction(
    private val fragment: AbhaAadhaarFragment,
    private val abhaNumber: String,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendOtpForAbhaNumber("CREATE", abhaNumber, "MOBILE_OTP")
        // hide() suspends during its animation, so it runs in a coroutine.
        scope.launch {
            bottomSheetState.hide()
        }
    }
}
