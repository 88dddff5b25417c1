/*
 * Runs OTP verification and resend for the create flow and reports progress through one state
 * flow. Each call emits Loading, calls the repository in viewModelScope, saves the returned
 * transaction id and expiry, then emits Success, OtpResend or Error.
 */
package com.priridex.abdm.ui.create.abha_number.otp.aadhaar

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
class AadhaarOtpVerificationViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    /**
     * Starts at None; a StateFlow keeps only the latest value, so quick transitions may be merged
     * for a slow collector.
     */
    private val _uiState = MutableStateFlow<AadhaarOtpUiState>(AadhaarOtpUiState.None)
    val uiState = _uiState.asStateFlow()

    fun verifyOtp(otp: String) {
        viewModelScope.launch {
            try {
                _uiState.emit(AadhaarOtpUiState.Loading)
                val transactionId =
                    preferenceUtils.getStringPreference("transaction_id")
                val otpResponse =
                    repository.verifyOtp(
                        "CREATE",
                        otp,
                        transactionId,
                        "ABHA"
                    )
                // Saved before Success is emitted, so a screen reacting to Success already finds
                // the new transaction id and expiry stored.
                saveDataToPrefs(
                    preferenceUtils,
                    otpResponse.transactionId,
                    otpResponse.validTill
                )


                _uiState.emit(
                    AadhaarOtpUiState.Success(
                        mappedAddresses = otpResponse.mappedAddresses,
                        userProfile = otpResponse.profile
                    )
                )
            } catch (e: ApiException) {
                // Only ApiException is caught here; any other exception leaves the coroutine and
                // the state stays Loading.
                _uiState.emit(AadhaarOtpUiState.Error(e))
            }
        }
    }

    fun reset() {
        // A StateFlow replays its current value to new collectors, so a result left in place would
        // be delivered again.
        _uiState.value = AadhaarOtpUiState.None
    }

    fun resendOtp(abhaNumber: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(AadhaarOtpUiState.Loading)
                val otpResponse =
                    repository.requestOtp(
                        "CREATE",
                        abhaNumber,
                        "AADHAAR_OTP"
                    )
                saveDataToPrefs(
                    preferenceUtils,
                    otpResponse.transactionId,
                    otpResponse.validTill
                )
                // Carries no data, because the new transaction id and expiry are already saved.
                _uiState.emit(AadhaarOtpUiState.OtpResend)
            } catch (e: ApiException) {
                _uiState.emit(AadhaarOtpUiState.Error(e))
            }
        }
    }
}
