/*
 * Sends the user's consent acceptance through the address repository and reports its progress as
 * one ConsentUiState flow that starts at None.
 */
package com.priridex.abdm.ui.login.mobile.consent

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
class ConsentViewModel @Inject constructor(private val addressRepo: Repository) : ViewModel() {
    private val _uiState = MutableStateFlow<ConsentUiState>(ConsentUiState.None)
    val uiState: StateFlow<ConsentUiState> = _uiState.asStateFlow()
    /**
     * Moves to Loading, then to Success once the repository call returns, or to Error on an
     * ApiException; a null token is passed on unchanged.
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
     * Sets the value synchronously, so the state is None before the caller's next line runs.
     */
    fun reset() {
        _uiState.value = ConsentUiState.None
    }
}
