/*
 * Lists the states the ABHA login screen can be in: idle, loading, failed with an API error, or
 * holding the OTP response for a number login or an address login.
 */
package com.priridex.abdm.ui.login.abha.landing

import com.priridex.abdm.model.response.OtpResponse
import com.priridex.abdm.network.ApiException

sealed interface AbhaLoginUiState {
    object Loading : AbhaLoginUiState
    data class Error(val exception: ApiException) : AbhaLoginUiState
    object None : AbhaLoginUiState
    data class OtpSentForNumber(val data: OtpResponse) : AbhaLoginUiState
    data class OtpSentForAddress(val data: OtpResponse) : AbhaLoginUiState
}
