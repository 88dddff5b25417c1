/*
 * Records the user's consent through the address repository and exposes the request's progress as
 * a StateFlow that starts at None.
 */
package com.priridex.abdm.ui.create.aadhaar.consent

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

    private val _uiState = MutableStateFlow<ConsentUiState>(ConsentUiState.None)
    val uiState: StateFlow<ConsentUiState> = _uiState.asStateFlow()

    /**
     * Emits Loading, then Success only after updateUserConsentAcceptance(true, token) returns; an
     * ApiException becomes Error, while any other exception is not caught here.
     */
    fun acceptAgreement(token: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(ConsentUiState.Loading)
                addressRepo.updateUserConsentAcceptance(true, token)
                _uiState.emit(ConsentUiState.Success)
            } catch (e: ApiException) {
                _uiState.emit(ConsentUiState.Error(e))
            }
        }
    }

    /**
     * Sets the value directly rather than emitting; the fragment calls it after handling an Error.
     */
    fun reset() {
        _uiState.value = ConsentUiState.None
    }
}
