/*
 * Four states of the card image fetch: idle, loading, a base64 image, or an API failure.
 */
package com.priridex.abdm.ui.home.view_abha

import com.priridex.abdm.network.ApiException

sealed interface ViewAbhaUiState {
    object None : ViewAbhaUiState

    object Loading : ViewAbhaUiState

    data class Success(val imageBase64: String) : ViewAbhaUiState

    data class Error(val apiException: ApiException) : ViewAbhaUiState
}
