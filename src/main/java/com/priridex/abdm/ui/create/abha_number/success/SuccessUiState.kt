/*
 * States of the success screen's fetch: idle, loading, a fetched response that may be null, or an
 * API error.
 */
package com.priridex.abdm.ui.create.abha_number.success

import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.network.ApiException

sealed interface SuccessUiState {
    object None : SuccessUiState
    object Loading : SuccessUiState
    data class Success(val response: GetAbhaDetailsResponse?) : SuccessUiState
    data class Error(val exception: ApiException) : SuccessUiState
}
