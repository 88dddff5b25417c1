/*
 * States of the consent request: idle, waiting, accepted, or failed with the API exception.
 */
package com.priridex.abdm.ui.login.abha.consent

import com.priridex.abdm.network.ApiException

sealed interface ConsentUiState {

    object None: ConsentUiState
    object Loading: ConsentUiState

    object Success: ConsentUiState

    data class Error(val apiException: ApiException): ConsentUiState
}
