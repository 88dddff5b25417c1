/*
 * Fetches the ABHA card image from the address repository and publishes each stage as a
 * ViewAbhaUiState on a read-only StateFlow. getAbhaCardImage moves the state from Loading to
 * Success or Error. reset puts it back to None.
 */
package com.priridex.abdm.ui.home.view_abha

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
class ViewAbhaViewModel @Inject constructor(
    private val addressRepo: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    private val _uiState: MutableStateFlow<ViewAbhaUiState> =
        MutableStateFlow(ViewAbhaUiState.None)
    val uiState: StateFlow<ViewAbhaUiState> = _uiState.asStateFlow()

    fun getAbhaCardImage() {
        viewModelScope.launch {
            try {
                _uiState.emit(ViewAbhaUiState.Loading)
                // The token is read from preferences on every call, so a token saved after the
                // ViewModel is built still gets used.
                val response = addressRepo.getAbhaCardImage(getAbhaAddressToken(preferenceUtils))
                _uiState.emit(ViewAbhaUiState.Success(response.base64))
            } catch (e: ApiException) {
                _uiState.emit(ViewAbhaUiState.Error(e))
            }
        }
    }

    fun reset() {
        _uiState.value = ViewAbhaUiState.None
    }
}
