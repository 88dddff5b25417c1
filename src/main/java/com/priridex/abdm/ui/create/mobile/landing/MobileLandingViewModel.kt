/*
 * Requests a mobile OTP for ABHA creation and reports the result through three state flows.
 * sendOtp raises loading and calls the repository with the fixed "CREATE" and "MOBILE_OTP" values.
 * It then publishes either the OtpResponse or the ApiException and lowers loading. reset clears
 * both results so the collecting screen handles each one only once.
 */
package com.priridex.abdm.ui.create.mobile.landing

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
class MobileLandingViewModel @Inject constructor(private val repository: Repository):
    ViewModel() {

    /**
     * A non-null value means an OTP was sent and the screen should move on; it stays set until
     * reset is called.
     */
    private val _otpSent = MutableStateFlow<OtpResponse?>(null)
    private val _loading = MutableStateFlow(false)
    private val _error = MutableStateFlow<ApiException?>(null)

    val error: StateFlow<ApiException?>
        get() = _error
    val loading: StateFlow<Boolean>
        get() = _loading
    val otpSent: StateFlow<OtpResponse?>
        get() = _otpSent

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
                val response = repository.requestOtp("CREATE", number, "MOBILE_OTP")
                _otpSent.emit(response)
                _loading.emit(false)
            } catch (exception: ApiException) {
                _loading.emit(false)
                _error.emit(exception)
            }
        }
    }
}
