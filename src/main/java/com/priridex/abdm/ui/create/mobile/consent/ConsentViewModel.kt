/*
 * Sends the user's consent acceptance through the repository and exposes its progress as a single
 * ConsentUiState stream that starts at None. A call moves it to Loading, then to Success or to
 * Error. reset puts it back to None.
 */
package com.priridex.abdm.ui.create.mobile.consent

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
    private val addressRepo: Repository
) : ViewModel() {

    private val _uiState = MutableStateFlow<ConsentUiState>(ConsentUiState.None)
    val uiState = _uiState.asStateFlow()

    /**
     * Each call launches its own coroutine, so overlapping calls can interleave their Loading,
     * Success and Error emissions.
     */
    fun acceptAgreement(token: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(ConsentUiState.Loading)
                addressRepo.updateUserConsentAcceptance(true, token)
                _uiState.emit(ConsentUiState.Success)
            } catch (error: ApiException) {
                _uiState.emit(ConsentUiState.Error(error))
            }
        }
    }

    /**
     * Assigns the value directly rather than in a coroutine, so None is in place before reset
     * returns.
     */
    fun reset() {
        _uiState.value = ConsentUiState.None
    }
}
