/*
 * Sends the user's acceptance of the consent agreement through the address repository and
 * publishes its progress as a ConsentUiState flow. Observers see Loading, then Success or Error,
 * and call reset to return to None. Because a StateFlow drops a value equal to its current one,
 * the object states can only be seen again after reset.
 */
package com.priridex.abdm.ui.create.abha_number.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConsentViewModel @Inject constructor(
    private val addressRepo: Repository
) : ViewModel() {

    private val _uiState: MutableStateFlow<ConsentUiState> = MutableStateFlow(ConsentUiState.None)
    val uiState: StateFlow<ConsentUiState> = _uiState.asStateFlow()

    fun acceptAgreement(token: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(ConsentUiState.Loading)
                // The flag is always sent as true, and the token is passed on unchanged even when
                // it is null. Only ApiException is caught, so any other failure leaves the state
                // at Loading.
                addressRepo.updateUserConsentAcceptance(true, token)
                _uiState.emit(ConsentUiState.Success)
            } catch (apiException: ApiException) {
                _uiState.emit(ConsentUiState.Error(apiException))
            }
        }
    }

    fun reset() {
        _uiState.value = ConsentUiState.None
    }
}
