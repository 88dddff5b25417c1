/*
 * Records the user's consent acceptance through the address repository and exposes progress as a
 * state flow: acceptAgreement moves None to Loading, then to Success or Error, and reset returns
 * it to None.
 */
package com.priridex.abdm.ui.home.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.getAbhaAddressToken
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConsentViewModel @Inject constructor(
    private val addressRepo: Repository,
    private val preferenceUtils: PreferenceUtils,
) : ViewModel() {

    /**
     * Starts at None so collectors see no result before acceptAgreement runs.
     */
    private val _uiState = MutableStateFlow<ConsentUiState>(ConsentUiState.None)
    val uiState: StateFlow<ConsentUiState> = _uiState.asStateFlow()

    fun acceptAgreement() {
        viewModelScope.launch {
            try {
                _uiState.emit(ConsentUiState.Loading)
                // Always sends true with the stored address token, and Success is emitted only if
                // this call returns without throwing.
                addressRepo.updateUserConsentAcceptance(
                    true, preferenceUtils.getAbhaAddressToken()
                )
                _uiState.emit(ConsentUiState.Success)
            } catch (e: ApiException) {
                _uiState.emit(ConsentUiState.Error(e))
            }
        }
    }

    /**
     * Lets a screen clear a handled Success or Error so the same result is not acted on again.
     */
    fun reset() {
        _uiState.value = ConsentUiState.None
    }
}
