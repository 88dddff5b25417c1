/*
 * Models the four states of an ABHA details fetch: idle, in progress, loaded with the response, or
 * failed with an ApiException.
 */
package com.priridex.abdm.ui.login.abha.success

import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.network.ApiException

sealed interface SuccessUiState {
    object None : SuccessUiState
    object Loading : SuccessUiState
    data class Success(val response: GetAbhaDetailsResponse) : SuccessUiState
    data class Error(val exception: ApiException) : SuccessUiState
}
