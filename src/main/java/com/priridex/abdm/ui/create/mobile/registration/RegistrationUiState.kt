/*
 * Registration screen state: either Loading, or Success carrying the loaded list of State values.
 */
package com.priridex.abdm.ui.create.mobile.registration

import com.priridex.abdm.model.response.State

sealed interface RegistrationUiState {
    data class Success(val states: List<State>) : RegistrationUiState
    object Loading : RegistrationUiState
}
