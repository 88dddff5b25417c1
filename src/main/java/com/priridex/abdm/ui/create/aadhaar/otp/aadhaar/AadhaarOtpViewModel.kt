/*
 * Runs the Aadhaar OTP step of account creation by calling the repository and publishing each
 * outcome on one state flow. Resend and verify each emit Loading first, then a success state
 * carrying the response's transaction id, or Error for an ApiException. Reset puts the flow back
 * to None.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.aadhaar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.request.abha.number.GenerateOtpRequestBody
import com.priridex.abdm.model.request.abha.number.VerifyOtpRequestBody
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.AuthMethod
import com.priridex.abdm.network.UserContext
import com.priridex.abdm.network.abha.number.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AadhaarOtpViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Starts at None; outside code sees only the read-only uiState, so only this class can change
     * the state.
     */
    private val _uiState = MutableStateFlow<AadhaarOtpUiState>(AadhaarOtpUiState.None)
    val uiState = _uiState.asStateFlow()

    fun resendOtp(aadhaarNumber: String?) {
        viewModelScope.launch {
            try {
                // Emitted before the network call so the observer can show progress; only
                // ApiException is turned into Error.
                _uiState.emit(AadhaarOtpUiState.Loading)
                val request = GenerateOtpRequestBody(aadhaar = aadhaarNumber, context = UserContext.CREATE)
                val response = repository.generateOtp(body = request)
                _uiState.emit(
                    AadhaarOtpUiState.AadhaarOtpResend(
                        transactionId = response.transactionId
                    )
                )
            } catch (exception: ApiException) {
                _uiState.emit(AadhaarOtpUiState.Error(exception))
            }
        }
    }

    /**
     * Uses the Aadhaar auth method in the CREATE context; the verified state carries the id from
     * the verify response, not the one passed in.
     */
    fun verifyOtp(otp: String, transactionId: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(AadhaarOtpUiState.Loading)
                val request = VerifyOtpRequestBody(
                    context = UserContext.CREATE,
                    otp = otp,
                    transactionId = transactionId,
                    authMethod = AuthMethod.AADHAAR
                )
                val response = repository.verifyOtp(body = request)
                _uiState.emit(
                    AadhaarOtpUiState.AadhaarOtpVerified(
                        transactionId = response.transactionId
                    )
                )
            } catch (exception: ApiException) {
                _uiState.emit(AadhaarOtpUiState.Error(exception))
            }
        }
    }

    /**
     * A StateFlow skips a value equal to the current one, so going back to None lets an equal
     * success state be seen again.
     */
    fun reset() {
        _uiState.value = AadhaarOtpUiState.None
    }
}
