/*
 * Consent request states: None before a request and after reset, Loading while it runs, then
 * Success, or Error with the exception.
 */
package com.priridex.abdm.ui.login.mobile.consent

import com.priridex.abdm.network.ApiException

sealed interface ConsentUiState {
    object None : ConsentUiState
    object Loading : ConsentUiState
    data class Error(val apiException: ApiException) : ConsentUiState
    object Success : ConsentUiState
}
