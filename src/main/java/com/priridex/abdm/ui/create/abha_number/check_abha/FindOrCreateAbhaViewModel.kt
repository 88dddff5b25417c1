/*
 * Registers a chosen ABHA address and exposes the request's progress as a state flow for the
 * fragment. createAbhaAddress moves the state from Loading to Success or Error. The fragment calls
 * reset to return it to None once it has acted. The transaction id is read from preferences, and
 * the returned token is saved there before Success is emitted.
 */
package com.priridex.abdm.ui.create.abha_number.check_abha

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.CreateAbhaContext
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FindOrCreateAbhaViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    /**
     * Starts at None, so nothing is shown until a request begins.
     */
    private val _uiState = MutableStateFlow<FindAbhaUiState>(FindAbhaUiState.None)
    val uiState: StateFlow<FindAbhaUiState> = _uiState.asStateFlow()

    fun createAbhaAddress(
        abhaAddress: String,
        relationship: String?,
        relationshipId: String?,
        existingAbhaAddress: Boolean
    ) {
        viewModelScope.launch {
            // Only ApiException is caught; any other exception escapes the coroutine and no Error
            // state is emitted.
            try {
                _uiState.emit(FindAbhaUiState.Loading)
                val response = repository.createAbhaAddress(
                    context = CreateAbhaContext.CREATE_BY_ABHA_NUMBER,
                    txnId = preferenceUtils.getStringPreference("transaction_id"),
                    abhaAddress = abhaAddress,
                    relationship = relationship,
                    relationshipId = relationshipId,
                    existingAbhaAddress = existingAbhaAddress
                )

                // Saved before the Success emit, so the token is stored by the time the fragment
                // reacts.
                preferenceUtils.saveDataToPrefs(accessToken = response.token)
                _uiState.emit(FindAbhaUiState.Success(response.abhaAddress))
            } catch (e: ApiException) {
                _uiState.emit(FindAbhaUiState.Error(e))
            }
        }
    }

    fun reset() {
        _uiState.value = FindAbhaUiState.None
    }

}
