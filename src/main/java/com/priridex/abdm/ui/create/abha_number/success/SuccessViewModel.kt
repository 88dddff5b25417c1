/*
 * Holds the success screen's state. getAbhaDetails fetches an address's details, saves the token
 * and the response in preferences, and publishes the outcome as a SuccessUiState, which the
 * fragment reads and then clears with reset.
 */
package com.priridex.abdm.ui.create.abha_number.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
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
class SuccessViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {
    private val _uiState = MutableStateFlow<SuccessUiState>(SuccessUiState.None)
    val uiState: StateFlow<SuccessUiState> = _uiState.asStateFlow()

    fun getAbhaDetails(abhaAddress: String?) {
        viewModelScope.launch {
            try {
                // Each call first returns the state to None, so any earlier Success or Error is
                // cleared before the request.
                _uiState.emit(SuccessUiState.None)
                val response = repository.getAbhaDetails(
                    abhaAddress,
                    getAbhaAddressToken(preferenceUtils)
                )
                // Written only after a successful response, with the whole response stored as JSON
                // next to the access token.
                preferenceUtils.set("abha_access_token", response.accessToken)
                preferenceUtils.set(
                    "last_selected_abha_address",
                    Gson().toJson(response, GetAbhaDetailsResponse::class.java)
                )
                _uiState.emit(SuccessUiState.Success(response))
            } catch (e: ApiException) {
                _uiState.emit(SuccessUiState.Error(e))
            }
        }
    }

    fun reset() {
        _uiState.value = SuccessUiState.None
    }

}
