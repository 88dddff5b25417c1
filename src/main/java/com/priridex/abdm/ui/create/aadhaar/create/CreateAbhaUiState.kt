/*
 * Models the link request's screen states: idle, in progress, succeeded, or failed carrying its
 * ApiException.
 */
package com.priridex.abdm.ui.create.aadhaar.create

import com.priridex.abdm.network.ApiException

sealed interface CreateAbhaUiState {

    object None: CreateAbhaUiState

    object Loading: CreateAbhaUiState

    object Success: CreateAbhaUiState

    data class Error(val exception: ApiException): CreateAbhaUiState
}
