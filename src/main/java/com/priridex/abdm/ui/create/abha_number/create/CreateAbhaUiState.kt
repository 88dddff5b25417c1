/*
 * Request states for ABHA address creation. The fragment resets Error and Success back to None
 * after acting on them.
 */
package com.priridex.abdm.ui.create.abha_number.create

import com.priridex.abdm.network.ApiException

sealed interface CreateAbhaUiState {
    object None : CreateAbhaUiState

    object Loading : CreateAbhaUiState

    data class Error(val exception: ApiException) : CreateAbhaUiState

    object Success : CreateAbhaUiState
}
