/*
 * Drives mobile OTP login for a screen. Each public call launches a coroutine that emits Loading,
 * calls the repository, saves part of the response in preferences and then emits a result or Error
 * through uiState. Both verify calls read the transaction id from the "transaction_id" preference.
 * resendOtp and verifyOtp save each response's transaction id and expiry through saveDataToPrefs.
 */
package com.priridex.abdm.ui.login.abha.otp.mobile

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
class MobileOtpVerificationViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    /**
     * Starts at None. A StateFlow keeps only the latest state, so a collector that subscribes late
     * sees just the last result.
     */
    private val _uiState = MutableStateFlow<MobileOtpVerificationUiState>(MobileOtpVerificationUiState.None)

    val uiState: StateFlow<MobileOtpVerificationUiState> = _uiState.asStateFlow()

    fun resendOtp(data: String?) {
        // Append ABHA_ADDRESS_PREFIX to the id unless it already contains it
        val mobile = when (data?.contains(ABHA_ADDRESS_PREFIX)) {
            true -> data
            else -> data.plus(ABHA_ADDRESS_PREFIX)
        }

        viewModelScope.launch {
            try {
                // Loading goes out before the network call so the screen can show progress while
                // it waits.
                _uiState.emit(MobileOtpVerificationUiState.Loading)

                // Requests a fresh login OTP, sent by mobile OTP, for the id built above.
                val response = repository.requestOtp(
                    "LOGIN",
                    mobile,
                    "MOBILE_OTP"
                )

                response.also { preferenceUtils.saveDataToPrefs(it.transactionId, it.validTill) }

                _uiState.emit(MobileOtpVerificationUiState.OtpResend)
            } catch (e: ApiException) {
                _uiState.emit(MobileOtpVerificationUiState.Error(e))
            }
        }
    }

    /**
     * Sets the value directly, so no coroutine is needed. Because a StateFlow replays its current
     * value, clearing it stops a handled state such as Error or OtpResend from being acted on
     * again.
     */
    fun reset() {
        _uiState.value = MobileOtpVerificationUiState.None
    }

    fun verifyOtp(isAbhaNumber: Boolean, otp: String) {
        viewModelScope.launch {
            try {
                _uiState.emit(MobileOtpVerificationUiState.Loading)

                // Sends the stored transaction id, which ties this OTP to the request that
                // produced it.
                val txnId: String = preferenceUtils.getStringPreference("transaction_id")
                // ABHA-number logins send "ABHA"; every other login sends "MOBILE".
                val value = when (isAbhaNumber) {
                    true -> "ABHA"
                    else -> "MOBILE"
                }

                val response = repository.verifyOtp("LOGIN", otp, txnId, value)

                // Saves the transaction id and expiry returned by verification, so later calls use
                // this response's values.
                response.also { preferenceUtils.saveDataToPrefs(it.transactionId, it.validTill) }

                // mappedAddresses is passed through unchanged, null included.
                _uiState.emit(MobileOtpVerificationUiState.OtpVerified(response.mappedAddresses))
            } catch (e: ApiException) {
                _uiState.emit(MobileOtpVerificationUiState.Error(e))
            }
        }
    }

    fun verifyOtpForAddress(abhaAddress: String?, otp: String) {
        viewModelScope.launch {
            try {
                _uiState.emit(MobileOtpVerificationUiState.Loading)

                val txnId: String = preferenceUtils.getStringPreference("transaction_id")
                // Exchanges the stored transaction id, the address and the OTP for an access
                // token. Only the token is saved, and the success state carries no data.
                val response = repository.getAccessToken(txnId, abhaAddress, otp)

                response.also { preferenceUtils.saveDataToPrefs(accessToken = it.accessToken) }

                _uiState.emit(MobileOtpVerificationUiState.OtpVerifiedForAddress)
            } catch (e: ApiException) {
                _uiState.emit(MobileOtpVerificationUiState.Error(e))
            }
        }
    }
}
