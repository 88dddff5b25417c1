/*
 * Request states for consent acceptance: idle, in flight, failed with an ApiException, or
 * succeeded.
 */
package com.priridex.abdm.ui.create.abha_number.consent

import com.priridex.abdm.network.ApiException

sealed interface ConsentUiState {
    object None : ConsentUiState

    object Loading : ConsentUiState

    data class Error(val apiException: ApiException) : ConsentUiState

    object Success : ConsentUiState
}
