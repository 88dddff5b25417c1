/*
 * Fetches ABHA details for an address on the view model's scope and publishes progress through a
 * state flow. getAbhaDetails moves the state to Loading, then to Success or Error, and caches the
 * response as JSON in preferences before Success. reset returns it to None.
 */
package com.priridex.abdm.ui.login.abha.success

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
    private val preferenceUtils: PreferenceUtils,
) : ViewModel() {

    private val _uiState = MutableStateFlow<SuccessUiState>(SuccessUiState.None)
    val uiState: StateFlow<SuccessUiState> = _uiState.asStateFlow()

    fun getAbhaDetails(abhaAddress: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(SuccessUiState.Loading)
                val response =
                    repository.getAbhaDetails(abhaAddress, preferenceUtils.getAbhaAddressToken())
                // The response is written to preferences before Success is emitted, so the saved
                // copy already exists when Success is collected.
                preferenceUtils.set(
                    "last_selected_abha_address",
                    Gson().toJson(response, GetAbhaDetailsResponse::class.java)
                )
                _uiState.emit(SuccessUiState.Success(response))
            } catch (e: ApiException) {
                // Only ApiException is caught. Any other exception escapes the coroutine, and the
                // state stays Loading.
                _uiState.emit(SuccessUiState.Error(e))
            }
        }
    }

    fun reset() {
        _uiState.value = SuccessUiState.None
    }
}
