/*
 * Holds the state of the mobile-login OTP request as three observable flows: the last OTP
 * response, the last API error and a loading flag. sendOtp runs the repository call in the view
 * model's coroutine scope and publishes either the response or the error. Observers act on
 * non-null values and should call reset afterwards, so the same result is not handled twice.
 */
package com.priridex.abdm.ui.login.mobile.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.response.OtpResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MobileLandingViewModel @Inject constructor(
    private val repository: Repository
): ViewModel() {
    private val _otpSent = MutableStateFlow<OtpResponse?>(null)
    val otpSent: StateFlow<OtpResponse?> get() = _otpSent

    private val _error = MutableStateFlow<ApiException?>(null)
    val error: StateFlow<ApiException?> get() = _error

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> get() = _loading

    /**
     * Clears only the result and error flows; loading is left as it is because each path in
     * sendOtp already sets it back to false.
     */
    fun reset() {
        viewModelScope.launch {
            _otpSent.emit(null)
            _error.emit(null)
        }
    }

    fun sendOtp(number: String) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                // The purpose and auth-method strings are fixed here, so this view model only ever
                // asks for a login OTP sent to the mobile number.
                val response = repository.requestOtp(
                    "LOGIN",
                    number,
                    "MOBILE_OTP"
                )
                _otpSent.emit(response)
                _loading.emit(false)
            } catch (e: ApiException) {
                // Loading is turned off on failure too, so a loading indicator bound to it does
                // not stay up after an error.
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }
}
