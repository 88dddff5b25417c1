/*
 * Asks the fragment's view model for a MOBILE_OTP on the given ABHA number and year of birth, then
 * closes the bottom sheet.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendMobileOtpAndHideSheet(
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
            "MOBILE_OTP",
            yearOfBirth
        )
        // hide suspends, so it runs in the scope after the request call has returned without
        // throwing.
        scope.launch { bottomSheetState.hide() }
    }
}
