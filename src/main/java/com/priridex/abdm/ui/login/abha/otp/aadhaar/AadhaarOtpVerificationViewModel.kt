/*
 * Runs the Aadhaar OTP login steps and publishes each one through uiState as an
 * AadhaarOtpVerificationUiState. resendOtp and verifyOtp each launch in viewModelScope and emit
 * Loading first. They then call the repository, pass the returned transaction id and validity to
 * saveDataToPrefs, and emit a result or Error.
 */
package com.priridex.abdm.ui.login.abha.otp.aadhaar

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
     * Starts at None, and only this class writes it; the UI observes the read-only uiState.
     */
    private val _uiState = MutableStateFlow<AadhaarOtpVerificationUiState>(AadhaarOtpVerificationUiState.None)
    val uiState = _uiState.asStateFlow()

    fun resendOtp(abhaNumber: String?, yearOfBirth: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(AadhaarOtpVerificationUiState.Loading)
                val response = repository.requestOtp(
                    context = "LOGIN",
                    data = abhaNumber,
                    authMode = "AADHAAR_OTP",
                    yearOfBirth = yearOfBirth
                )
                saveDataToPrefs(preferenceUtils, response.transactionId, response.validTill)
                _uiState.emit(AadhaarOtpVerificationUiState.OtpResend)
            } catch (e: ApiException) {
                _uiState.emit(AadhaarOtpVerificationUiState.Error(e))
            }
        }
    }

    fun verifyOtp(otp: String) {
        viewModelScope.launch {
            try {
                _uiState.emit(AadhaarOtpVerificationUiState.Loading)
                // Read from preferences rather than passed by the caller, so it is whatever
                // transaction id was last saved there.
                val transactionId = preferenceUtils.getStringPreference("transaction_id")

                val response = repository.verifyOtp(
                    context = "LOGIN",
                    otp = otp,
                    type = "ABHA",
                    transactionId = transactionId
                )
                saveDataToPrefs(preferenceUtils, response.transactionId, response.validTill)
                // mappedAddresses may be null and reaches the UI unchanged.
                _uiState.emit(AadhaarOtpVerificationUiState.OtpVerified(response.mappedAddresses))
            } catch (e: ApiException) {
                _uiState.emit(AadhaarOtpVerificationUiState.Error(e))
            }
        }
    }

    /**
     * StateFlow drops a value equal to its current one, so going back to None lets a repeated
     * OtpResend or an identical Error show again.
     */
    fun reset() {
        _uiState.value = AadhaarOtpVerificationUiState.None
    }
}
