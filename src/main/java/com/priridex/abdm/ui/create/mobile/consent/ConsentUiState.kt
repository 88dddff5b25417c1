/*
 * Models the consent screen as exactly one of idle, loading, succeeded, or failed with its
 * ApiException.
 */
package com.priridex.abdm.ui.create.mobile.consent

import com.priridex.abdm.network.ApiException

sealed interface ConsentUiState {
    object None : ConsentUiState

    object Loading : ConsentUiState

    object Success : ConsentUiState

    data class Error(val apiException: ApiException) : ConsentUiState
}
