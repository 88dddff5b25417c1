/*
 * Drives OTP verification and resend for ABHA creation, publishing each step through a StateFlow
 * of OtpVerificationUiState. Both calls set Loading, call the repository, save the returned
 * transaction id and expiry to preferences, then emit a result state, or Error when an
 * ApiException is thrown.
 */
package com.priridex.abdm.ui.create.abha_number.otp.mobile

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
class OtpVerificationViewModel @Inject constructor(
    private val repository: com.priridex.abdm.network.abha.address.Repository,
    private val preferenceUtils: PreferenceUtils,
) : ViewModel() {
    /**
     * Starts at None so collectors see no result before a call; only this class writes it.
     */
    private val _uiState = MutableStateFlow<OtpVerificationUiState>(OtpVerificationUiState.None)
    val uiState = _uiState.asStateFlow()

    fun verifyOtp(otp: String) {
        viewModelScope.launch {
            try {
                _uiState.emit(OtpVerificationUiState.Loading)
                // The transaction id comes from preferences, not a parameter, so verification
                // sends whatever is stored under this key.
                val existingTransactionId = preferenceUtils.getStringPreference("transaction_id")
                val response = repository.verifyOtp(
                    context = "CREATE",
                    otp = otp,
                    transactionId = existingTransactionId,
                    type = "ABHA"
                )
                // Saves this response's transaction id and expiry so later steps can read them
                // from preferences.
                preferenceUtils.saveDataToPrefs(
                    txId = response.transactionId,
                    validTill = response.validTill
                )
                _uiState.emit(
                    OtpVerificationUiState.OtpVerified(
                        mappedAbhaAddress = response.mappedAddresses,
                        userProfile = response.profile
                    )
                )
            } catch (e: ApiException) {
                // Wraps the failure in Error so the collector gets the exception itself.
                _uiState.emit(OtpVerificationUiState.Error(e))
            }
        }
    }

    /**
     * A null abhaNumber is passed on to the repository unchanged.
     */
    fun resendOtp(abhaNumber: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(OtpVerificationUiState.Loading)
                val response = repository.requestOtp(
                    context = "CREATE",
                    data = abhaNumber,
                    authMode = "MOBILE_OTP",
                )
                preferenceUtils.saveDataToPrefs(
                    txId = response.transactionId,
                    validTill = response.validTill
                )
                // OtpResend carries no data; the new transaction id is kept only in preferences.
                _uiState.emit(OtpVerificationUiState.OtpResend)
            } catch (e: ApiException) {
                _uiState.emit(OtpVerificationUiState.Error(e))
            }
        }
    }

    /**
     * Sets the value at once, but a call still running may emit over it afterwards.
     */
    fun reset() {
        _uiState.value = OtpVerificationUiState.None
    }
}
