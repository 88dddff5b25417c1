/*
 * Creates an ABHA address from the name the user entered, using the transaction id saved in
 * preferences, then stores the returned access token in preferences. Progress is published as a
 * CreateAbhaUiState flow of Loading, then Success or Error. reset returns it to None so that the
 * screen can act on the next request.
 */
package com.priridex.abdm.ui.create.abha_number.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.CreateAbhaContext
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.ABHA_ADDRESS_PREFIX
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateAbhaViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    private val _uiState: MutableStateFlow<CreateAbhaUiState> = MutableStateFlow(
        CreateAbhaUiState.None
    )

    val uiState: StateFlow<CreateAbhaUiState> = _uiState.asStateFlow()

    fun createAbha(abhaAddress: String, relationship: String?, relationshipId: String?) {
        // The prefix is appended only when it is missing. For example, "name" becomes "name" +
        // ABHA_ADDRESS_PREFIX, while text that already ends with the prefix is sent unchanged, so
        // the prefix is never doubled.
        val abha = if (abhaAddress.endsWith(ABHA_ADDRESS_PREFIX)) abhaAddress
        else abhaAddress + ABHA_ADDRESS_PREFIX

        viewModelScope.launch {
            try {
                _uiState.emit(CreateAbhaUiState.Loading)

                // The transaction id is read from preferences, not passed in, so it must already
                // have been saved under "transaction_id".
                val transactionId = preferenceUtils.getStringPreference("transaction_id")

                val response = repository.createAbhaAddress(
                    CreateAbhaContext.CREATE_BY_ABHA_NUMBER,
                    transactionId, abha,
                    relationship ?: "SELF",
                    relationshipId
                )
                // The token is saved before Success is emitted, so anything reacting to Success
                // finds it already stored. If the request throws, nothing is written.
                preferenceUtils["abha_access_token"] = response.token

                _uiState.emit(CreateAbhaUiState.Success)
            } catch (apiException: ApiException) {
                _uiState.emit(CreateAbhaUiState.Error(apiException))
            }
        }
    }

    fun reset() {
        _uiState.value = CreateAbhaUiState.None
    }
}
