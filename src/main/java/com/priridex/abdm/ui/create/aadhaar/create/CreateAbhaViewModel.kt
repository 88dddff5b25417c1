/*
 * Sends an ABHA address link request through the repository and exposes its progress as a
 * read-only state flow. linkAbha sets Loading, then Success once the repository returns, or Error
 * holding the ApiException.
 */
package com.priridex.abdm.ui.create.aadhaar.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.request.abha.number.LinkAbhaAddressRequest
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.number.Repository
import com.priridex.abdm.utils.ABHA_ADDRESS_PREFIX
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateAbhaViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Starts at None so nothing is shown before linkAbha runs.
     */
    private val _uiState = MutableStateFlow<CreateAbhaUiState>(CreateAbhaUiState.None)
    val uiState: StateFlow<CreateAbhaUiState> = _uiState.asStateFlow()

    fun linkAbha(token: String, abhaAddress: String) {
        // Only the part before '@' is sent as the address
        val id = if (abhaAddress.contains(ABHA_ADDRESS_PREFIX)) abhaAddress
            .substring(0, abhaAddress.indexOf('@')) else abhaAddress
        viewModelScope.launch {
            try {
                _uiState.emit(CreateAbhaUiState.Loading)
                repository.linkAbha(
                    token = token,
                    body = LinkAbhaAddressRequest(id)
                )
                // Reached only when the repository call returns without throwing.
                _uiState.emit(CreateAbhaUiState.Success)
            } catch (e: ApiException) {
                // Only ApiException becomes Error; any other exception escapes this coroutine.
                _uiState.emit(CreateAbhaUiState.Error(e))
            }

        }
    }

    fun reset() {
        // A StateFlow skips values equal to its current one, so without this reset a second
        // Success would not reach collectors.
        _uiState.value = CreateAbhaUiState.None
    }
}
