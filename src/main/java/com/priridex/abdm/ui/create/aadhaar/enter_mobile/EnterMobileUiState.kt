/*
 * Models every state of the enter-mobile screen: idle, loading, the OTP result with its
 * transaction id and link flag, the created ABHA account response, or an API failure.
 */
package com.priridex.abdm.ui.create.aadhaar.enter_mobile

import com.priridex.abdm.model.response.abha.number.CreateAbhaResponseBody
import com.priridex.abdm.network.ApiException

internal sealed interface EnterMobileUiState {
    object None : EnterMobileUiState
    object Loading : EnterMobileUiState
    data class Success(
        val transactionId: String?,
        val isMobileLinked: Boolean
    ) : EnterMobileUiState

    data class AbhaNumberCreated(val response: CreateAbhaResponseBody) : EnterMobileUiState
    data class Error(val exception: ApiException) : EnterMobileUiState
}
