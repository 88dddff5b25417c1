/*
 * Sends the user's consent acceptance for an access token and exposes the outcome as a state flow
 * that starts at None.
 */
package com.priridex.abdm.ui.login.abha.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConsentViewModel @Inject constructor(
    private val addressRepo: Repository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<ConsentUiState>(ConsentUiState.None)
    val uiState = _uiState.asStateFlow()

    /**
     * Always sends given = true, and the token may be null when the fragment had no details.
     * Loading is emitted first, then Success once the repository call returns, or Error if it
     * throws an ApiException.
     */
    fun acceptAgreement(token: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(ConsentUiState.Loading)
                addressRepo.updateUserConsentAcceptance(given = true, token = token)
                _uiState.emit(ConsentUiState.Success)
            } catch (apiException: ApiException) {
                _uiState.emit(ConsentUiState.Error(apiException))
            }
        }
    }

    fun reset() {
        // Assigned directly, so the fragment can call it during composition after showing an
        // error.
        _uiState.value = ConsentUiState.None
    }
}
