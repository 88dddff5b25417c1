/*
 * States of the account-selection screen while it fetches an access token for one chosen address.
 */
package com.priridex.abdm.ui.login.abha.check_abha

import com.priridex.abdm.network.ApiException

sealed interface FindAbhaUiState {

    object None: FindAbhaUiState
    object Loading: FindAbhaUiState

    data class Success(val abhaAddress: String): FindAbhaUiState

    class Error(val exception: ApiException): FindAbhaUiState
}
