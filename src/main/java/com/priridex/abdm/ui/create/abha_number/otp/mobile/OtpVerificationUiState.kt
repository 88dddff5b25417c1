/*
 * Models the states of OTP verification: idle, loading, failed with the API exception, verified,
 * and resent.
 */
package com.priridex.abdm.ui.create.abha_number.otp.mobile

import com.priridex.abdm.model.response.UserProfile
import com.priridex.abdm.network.ApiException

sealed interface OtpVerificationUiState {
    object None: OtpVerificationUiState
    object Loading: OtpVerificationUiState
    data class Error(val exception: ApiException): OtpVerificationUiState
    /**
     * Either field may be null; verifyOtp fills them straight from the verify response.
     */
    data class OtpVerified(
        val mappedAbhaAddress: List<String>?,
        val userProfile: UserProfile?,
    ): OtpVerificationUiState
    object OtpResend: OtpVerificationUiState
}
