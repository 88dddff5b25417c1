/*
 * Lists every state the OTP login flow can emit: four fixed objects for idle, loading, resent and
 * verified, plus Error with its ApiException and GetAbhaDetails with the response and flag.
 */
package com.priridex.abdm.ui.create.aadhaar.login

import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.network.ApiException

sealed interface OtpVerificationUiState {

    object None : OtpVerificationUiState
    object Loading : OtpVerificationUiState
    object OtpResend : OtpVerificationUiState

    object OtpVerified : OtpVerificationUiState

    data class Error(val exception: ApiException) : OtpVerificationUiState

    data class GetAbhaDetails(
        val abhaDetails: GetAbhaDetailsResponse?,
        val withCreateRequest: Boolean?
    ) : OtpVerificationUiState
}
