/*
 * Handles the mobile OTP login screen. verifyOtp and resendOtp each run one repository call in
 * viewModelScope, set the shared loading flow to true before it and back to false after it, then
 * publish either the response or an ApiException through read-only StateFlows. reset clears the
 * three result flows so that old values are not delivered again; it leaves loading unchanged.
 */
package com.priridex.abdm.ui.login.mobile.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.response.OtpResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OtpVerificationViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils,
) : ViewModel() {
    private val _verifyOtp = MutableStateFlow<OtpResponse?>(null)
    val verifyOtp: StateFlow<OtpResponse?> = _verifyOtp

    private val _resendOtp = MutableStateFlow<OtpResponse?>(null)
    val resendOtp: StateFlow<OtpResponse?> = _resendOtp

    private val _error = MutableStateFlow<ApiException?>(null)
    val error: StateFlow<ApiException?> = _error

    private val _loading = MutableStateFlow<Boolean>(false)
    val loading: StateFlow<Boolean> = _loading

    fun verifyOtp(otp: String) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                // The transaction id is read from preferences when this is called, not passed in,
                // so whatever value is stored under that key at that moment is sent.
                val transactionId = preferenceUtils.getStringPreference("transaction_id")
                val result =
                    repository.verifyOtp("LOGIN", otp, transactionId, "MOBILE")
                _verifyOtp.emit(result)
                _loading.emit(false)
            } catch (exception: ApiException) {
                // Loading is cleared before the error is emitted, so observers see loading as
                // false when the error arrives.
                _loading.emit(false)
                _error.emit(exception)
            }
        }
    }

    fun resendOtp(number: String?) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val result = repository.requestOtp("LOGIN", number, "MOBILE_OTP")
                _resendOtp.emit(result)
                _loading.emit(false)

            } catch (exception: ApiException) {
                _loading.emit(false)
                _error.emit(exception)
            }
        }
    }

    /**
     * Each flow is set back to null, so collectors get null.
     */
    fun reset() {
        viewModelScope.launch {
            _verifyOtp.emit(null)
            _resendOtp.emit(null)
            _error.emit(null)
        }
    }


}
