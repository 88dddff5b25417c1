/*
 * Models the consent request as idle, loading, accepted, or failed with its API exception kept.
 */
package com.priridex.abdm.ui.home.consent

import com.priridex.abdm.network.ApiException

sealed interface ConsentUiState {
    object None : ConsentUiState

    object Loading : ConsentUiState

    object Success : ConsentUiState

    data class Error(val apiException: ApiException) : ConsentUiState
}
