/*
 * States the consent screen reacts to: idle, waiting, accepted, or failed with the API exception.
 */
package com.priridex.abdm.ui.create.aadhaar.consent

import com.priridex.abdm.network.ApiException

sealed interface ConsentUiState {
    object None : ConsentUiState
    object Loading : ConsentUiState
    object Success : ConsentUiState
    data class Error(val apiException: ApiException) : ConsentUiState
}
