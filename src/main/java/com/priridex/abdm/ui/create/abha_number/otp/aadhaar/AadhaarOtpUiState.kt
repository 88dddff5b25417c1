/*
 * The states the Aadhaar OTP screen moves through: idle, waiting, verified with optional addresses
 * and profile, failed with the API exception, or OTP resent.
 */
package com.priridex.abdm.ui.create.abha_number.otp.aadhaar

import com.priridex.abdm.model.response.UserProfile
import com.priridex.abdm.network.ApiException

sealed interface AadhaarOtpUiState {
    object None : AadhaarOtpUiState
    object Loading : AadhaarOtpUiState
    data class Success(
        val mappedAddresses: List<String>?,
        val userProfile: UserProfile?
    ) : AadhaarOtpUiState

    data class Error(val exception: ApiException) : AadhaarOtpUiState
    object OtpResend : AadhaarOtpUiState
}
