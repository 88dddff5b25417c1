/*
 * Drives the ABHA login landing screen by requesting a login OTP from the repository and
 * publishing progress through one state flow. Each send method emits Loading and calls the
 * repository inside the view model's coroutine scope. It then stores the transaction id and expiry
 * through the preferences helper and emits the matching success state. An ApiException becomes
 * Error instead, and reset puts the flow back to None.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.ABHA_ADDRESS_PREFIX
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AbhaLoginViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils,
) :
    ViewModel() {

    /**
     * Starts at None; only this class writes it, and screens read the read-only uiState view.
     */
    private val _uiState = MutableStateFlow<AbhaLoginUiState>(AbhaLoginUiState.None)
    val uiState: StateFlow<AbhaLoginUiState> = _uiState.asStateFlow()

    /**
     * StateFlow replays its latest value to new collectors, so setting None stops an already
     * handled OTP or error result from being delivered again.
     */
    fun reset() {
        _uiState.value = AbhaLoginUiState.None
    }

    fun sendOtpForAbhaNumber(abhaNumber: String, authMode: String, yearOfBirth: String) {
        viewModelScope.launch {
            try {
                // Emitted before the suspend call so the screen can show progress while the
                // request is in flight.
                _uiState.emit(AbhaLoginUiState.Loading)
                val result =
                    repository.requestOtp(
                        "LOGIN",
                        abhaNumber,
                        authMode,
                        yearOfBirth
                    )
                // Tags the response with the chosen auth mode before it reaches observers, since
                // the emitted state holds this same object.
                result.resultFor = authMode
                // Saved before the success state is emitted, so the transaction id and validity
                // are stored by the time the screen reacts.
                preferenceUtils.saveDataToPrefs(result.transactionId, result.validTill)
                _uiState.emit(AbhaLoginUiState.OtpSentForNumber(result))
            } catch (e: ApiException) {
                _uiState.emit(AbhaLoginUiState.Error(e))
            }
        }
    }

    fun sendOtpForAddress(abhaAddress: String) {
        // Appends the ABHA address domain when the user left it out
        val address = if (!abhaAddress.endsWith(ABHA_ADDRESS_PREFIX))
            abhaAddress + ABHA_ADDRESS_PREFIX
        else abhaAddress
        viewModelScope.launch {
            try {
                _uiState.emit(AbhaLoginUiState.Loading)
                // Address logins always use the MOBILE_OTP mode and the three-argument repository
                // call, with no year of birth.
                val result =
                    repository.requestOtp(
                        "LOGIN",
                        address,
                        "MOBILE_OTP"
                    )
                preferenceUtils.saveDataToPrefs(result.transactionId, result.validTill)
                _uiState.emit(AbhaLoginUiState.OtpSentForAddress(result))
            } catch (e: ApiException) {
                _uiState.emit(AbhaLoginUiState.Error(e))
            }
        }
    }
}
