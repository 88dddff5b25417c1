/*
 * Requests a login OTP by mobile for an ABHA address and publishes progress as a state flow.
 * sendOtp moves the state from None to Loading, then to Success or Error; it stores the returned
 * transaction id and expiry in preferences before reporting success. reset returns the state to
 * None.
 */
package com.priridex.abdm.ui.create.aadhaar.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.response.OtpResponse
import com.priridex.abdm.network.ApiException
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
class SuccessViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

   private val _uiState: MutableStateFlow<SuccessUiState> = MutableStateFlow(SuccessUiState.None)

    val uiState: StateFlow<SuccessUiState> = _uiState.asStateFlow()

    fun reset() {
        // Drops any previous result so collectors see None until the next request.
        _uiState.value = SuccessUiState.None
    }

    fun sendOtp(abhaAddress: String?, withCreateRequest : Boolean) {
        viewModelScope.launch {
            try {
                _uiState.emit(SuccessUiState.Loading)
                val result: OtpResponse = repository.requestOtp(
                    "LOGIN",
                    abhaAddress,
                    "MOBILE_OTP"
                )
                // Saved before Success is emitted, so anything reacting to Success can already
                // read the transaction id and expiry.
                preferenceUtils.saveDataToPrefs(result.transactionId, result.validTill)
                _uiState.emit(SuccessUiState.Success(withCreateRequest))
            } catch (e: ApiException) {
                _uiState.emit(SuccessUiState.Error(e))
            }
        }
    }
}
