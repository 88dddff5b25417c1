/*
 * Defines the states the Aadhaar OTP screen moves through: idle, loading, OTP resent, failed with
 * an ApiException, or verified with optional mapped addresses.
 */
package com.priridex.abdm.ui.login.abha.otp.aadhaar

import com.priridex.abdm.network.ApiException

sealed interface AadhaarOtpVerificationUiState {
    object None : AadhaarOtpVerificationUiState
    object Loading : AadhaarOtpVerificationUiState
    object OtpResend : AadhaarOtpVerificationUiState
    data class Error(val exception: ApiException) : AadhaarOtpVerificationUiState
    data class OtpVerified(val mappedAddresses: List<String>?) : AadhaarOtpVerificationUiState
}
