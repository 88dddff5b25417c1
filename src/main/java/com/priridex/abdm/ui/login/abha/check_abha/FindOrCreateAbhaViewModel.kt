/*
 * Holds the account-selection state and turns a chosen ABHA address into a stored access token.
 * getAbhaAccessToken emits Loading, then Success or Error. The fragment calls reset() after
 * handling either, so the state returns to None.
 */
package com.priridex.abdm.ui.login.abha.check_abha

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FindOrCreateAbhaViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
): ViewModel() {

    private val _uiState = MutableStateFlow<FindAbhaUiState>(FindAbhaUiState.None)
    val uiState = _uiState.asStateFlow()

    fun getAbhaAccessToken(abhaAddress: String) {
        viewModelScope.launch {
            try {
                _uiState.emit(FindAbhaUiState.Loading)
                // The transaction id is read from preferences under transaction_id rather than
                // being passed in by the caller.
                val transactionId = preferenceUtils.getStringPreference("transaction_id")
                val accessTokenResponse =
                    repository.getAccessToken(transactionId, abhaAddress, null)

                // The token is saved before Success is emitted, so it is already in preferences
                // when the fragment opens the success screen.
                preferenceUtils.saveDataToPrefs(accessToken = accessTokenResponse.accessToken)
                _uiState.emit(FindAbhaUiState.Success(abhaAddress))
            } catch (apiException: ApiException) {
                _uiState.emit(FindAbhaUiState.Error(apiException))
            }
        }
    }

    fun reset() {
        // Assigned directly rather than emitted, so the fragment can call it from composition
        // without a coroutine.
        _uiState.value = FindAbhaUiState.None
    }
}
