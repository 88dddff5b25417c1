/*
 * Drives OTP re-verification after a session timeout by calling the repository and publishing
 * results through state flows. The screen observes loading, error, sendOtp and verifyOtp; each
 * request sets loading to true and sets it back to false on success, on skipped input and on
 * ApiException. Both verify variants read a transaction id stored under "transaction_id" in
 * preferences. On success they save values from the response through saveDataToPrefs.
 */
package com.priridex.abdm.ui.session_timeout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.abdm.model.response.OtpResponse
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SessionTimeoutViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    /**
     * Holds Unit on success and null otherwise, so it works as a one-shot success signal.
     */
    private val _verifyOtp = MutableStateFlow<Unit?>(null)
    private val _error = MutableStateFlow<ApiException?>(null)
    private val _loading = MutableStateFlow(false)
    private val _sendOtp = MutableStateFlow<OtpResponse?>(null)

    val error: StateFlow<ApiException?>
        get() = _error

    val loading: StateFlow<Boolean>
        get() = _loading

    val sendOtp: StateFlow<OtpResponse?>
        get() = _sendOtp

    val verifyOtp: StateFlow<Unit?>
        get() = _verifyOtp


    /**
     * StateFlow drops a value equal to the current one, so a second Unit success or the same error
     * would not reach collectors again unless these are cleared to null first.
     */
    fun reset() {
        _verifyOtp.value = null
        _error.value = null
    }

    fun sendOtp(sessionTimeOutObject: SessionTimeOutObject?) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val data = sessionTimeOutObject?.data
                val context = sessionTimeOutObject?.context
                val authMode = sessionTimeOutObject?.authMode
                // The request runs only when invalidate() returns true, and in that case context
                // and data must be non-null. Otherwise only loading is cleared.
                if (sessionTimeOutObject != null && sessionTimeOutObject.invalidate()) {
                    val response = repository.requestOtp(context!!, data!!, authMode)
                    _sendOtp.emit(response)
                    _loading.emit(false)
                } else {
                    _loading.emit(false)
                }
            } catch (e: ApiException) {
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }

    /**
     * Verifies by context in MOBILE mode and replaces the stored transaction id and validity with
     * the ones returned.
     */
    fun verifyOtp(sessionTimeOutObject: SessionTimeOutObject?, otp: String) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val context = sessionTimeOutObject?.context
                if (sessionTimeOutObject != null && sessionTimeOutObject.invalidate()) {
                    val transactionId = preferenceUtils.getStringPreference("transaction_id")
                    val response =
                        repository.verifyOtp(context!!, otp, transactionId, "MOBILE")
                    _verifyOtp.emit(Unit)
                    preferenceUtils.saveDataToPrefs(response.transactionId, response.validTill)
                    _loading.emit(false)
                } else {
                    _loading.emit(false)
                }
            } catch (e: ApiException) {
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }

    /**
     * Verifies by ABHA address, and on success stores the returned access token instead of
     * transaction data.
     */
    fun verifyOtp(abhaAddress: String?, otp: String) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                // A null address makes no request and only switches loading off.
                if (abhaAddress != null) {
                    val transactionId = preferenceUtils.getStringPreference("transaction_id")
                    val response =
                        repository.getAccessToken(
                            transactionId = transactionId,
                            abhaAddress = abhaAddress,
                            otp = otp
                        )
                    _verifyOtp.emit(Unit)
                    preferenceUtils.saveDataToPrefs(accessToken = response.accessToken)
                    _loading.emit(false)
                } else {
                    _loading.emit(false)
                }
            } catch (e: ApiException) {
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }

}
