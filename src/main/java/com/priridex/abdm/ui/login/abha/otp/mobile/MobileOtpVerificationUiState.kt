/*
 * Defines the closed set of states for mobile OTP verification: four data-free objects,
 * OtpVerified carrying a possibly null address list, and Error carrying an ApiException.
 */
package com.priridex.abdm.ui.login.abha.otp.mobile

import com.priridex.abdm.network.ApiException

sealed interface MobileOtpVerificationUiState {
    object None : MobileOtpVerificationUiState

    object Loading : MobileOtpVerificationUiState

    object OtpResend : MobileOtpVerificationUiState

    object OtpVerifiedForAddress : MobileOtpVerificationUiState

    data class OtpVerified(val mappedAddress: List<String>?) : MobileOtpVerificationUiState

    data class Error(val exception: ApiException) : MobileOtpVerificationUiState
}
