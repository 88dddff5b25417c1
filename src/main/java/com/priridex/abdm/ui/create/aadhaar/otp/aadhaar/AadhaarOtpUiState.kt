/*
 * Lists the Aadhaar OTP screen's states: idle, loading, resent or verified with the server's
 * transaction id, or an API error.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.aadhaar

import com.priridex.abdm.network.ApiException

sealed interface AadhaarOtpUiState {
    object None : AadhaarOtpUiState
    object Loading : AadhaarOtpUiState
    data class AadhaarOtpResend(val transactionId: String?) : AadhaarOtpUiState
    data class AadhaarOtpVerified(val transactionId: String?) : AadhaarOtpUiState
    data class Error(val exception: ApiException) : AadhaarOtpUiState
}
