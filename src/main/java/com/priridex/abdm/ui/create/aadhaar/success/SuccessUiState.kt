/*
 * States of the OTP request: idle, loading, sent (carrying the create flag), or failed with its
 * API exception.
 */
package com.priridex.abdm.ui.create.aadhaar.success

import com.priridex.abdm.network.ApiException

sealed interface SuccessUiState {

    object None : SuccessUiState

    object Loading : SuccessUiState

    data class Success(val withCreateRequest: Boolean) : SuccessUiState

    data class Error(val exception: ApiException) : SuccessUiState

}
