/*
 * Runs the OTP step with the fixed "CREATE" and "MOBILE" values: verifyOtp and resendOtp call the
 * repository with the transaction id read from preferences and publish results, ApiException
 * errors and a loading flag through read-only StateFlows. Each call runs in viewModelScope, sets
 * loading true first and false once the call ends or throws an ApiException. reset sets every
 * nullable flow back to null.
 */
package com.priridex.abdm.ui.create.mobile.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priridex.abdm.model.response.OtpResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.fabric.core.utils.PreferenceUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OtpVerificationViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    /**
     * Results stay null until a call succeeds. StateFlow drops a value equal to the current one,
     * so observers see a repeated equal response only after reset nulls it.
     */
    private val _verifyOtp = MutableStateFlow<OtpResponse?>(null)
    private val _resendOtp = MutableStateFlow<OtpResponse?>(null)
    private val _error = MutableStateFlow<ApiException?>(null)
    private val _loading = MutableStateFlow(false)
    /**
     * Null means no restart request. resendOtp sets true, so a second resend is seen only if reset
     * has put it back to null in between.
     */
    private val _updateTimer = MutableStateFlow<Boolean?>(null)

    val updateTimer: StateFlow<Boolean?>
        get() = _updateTimer

    val verifyOtp: StateFlow<OtpResponse?>
        get() = _verifyOtp

    val error: StateFlow<ApiException?>
        get() = _error

    val resendOtp: StateFlow<OtpResponse?>
        get() = _resendOtp

    val loading: StateFlow<Boolean>
        get() = _loading

    /**
     * The OTP is passed as given, with no local format check.
     */
    fun verifyOtp(otp: String) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                _verifyOtp.emit(
                    repository.verifyOtp(
                        "CREATE",
                        otp,
                        preferenceUtils.getStringPreference("transaction_id"),
                        "MOBILE"
                    )
                )
                _loading.emit(false)
            } catch (exception: ApiException) {
                _loading.emit(false)
                _error.emit(exception)
            }
        }
    }

    fun resendOtp() {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                _resendOtp.emit(
                    repository.resendOtp(
                        "CREATE",
                        preferenceUtils.getStringPreference("transaction_id"),
                        "MOBILE"
                    )
                )
                // Emitted only after the resend returned, so a failed resend never signals a timer
                // restart.
                _updateTimer.emit(true)
                _loading.emit(false)
            } catch (exception: ApiException) {
                _loading.emit(false)
                _error.emit(exception)
            }
        }
    }

    fun reset() {
        viewModelScope.launch {
            _verifyOtp.emit(null)
            _resendOtp.emit(null)
            _error.emit(null)
            _updateTimer.emit(null)
        }
    }
}
