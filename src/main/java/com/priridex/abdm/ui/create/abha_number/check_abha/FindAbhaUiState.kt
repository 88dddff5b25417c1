/*
 * Models the four states of the address-selection screen: idle, loading, a successful address, or
 * an API failure.
 */
package com.priridex.abdm.ui.create.abha_number.check_abha

import com.priridex.abdm.network.ApiException

sealed interface FindAbhaUiState {
    object None : FindAbhaUiState
    object Loading : FindAbhaUiState
    data class Success(val abhaAddress: String) : FindAbhaUiState
    data class Error(val exception: ApiException) : FindAbhaUiState
}
