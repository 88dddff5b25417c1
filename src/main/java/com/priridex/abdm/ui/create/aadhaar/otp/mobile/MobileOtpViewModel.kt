/*
 * Runs the mobile-OTP step of creating an ABHA number: checking the OTP, creating the number,
 * linking an ABHA address and resending the OTP. Each action starts a coroutine in viewModelScope,
 * emits Loading, builds a request body, calls the repository and then emits a result state. An
 * ApiException from any action becomes an Error state. All four actions write to one shared state
 * flow, so the screen sees whichever emission came last. The transaction id is passed in by the
 * caller rather than stored here.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.mobile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.request.abha.number.CreateAbhaRequestBody
import com.priridex.abdm.model.request.abha.number.LinkAbhaAddressRequest
import com.priridex.abdm.model.request.abha.number.ResendOtpRequestBody
import com.priridex.abdm.model.request.abha.number.VerifyOtpRequestBody
import com.priridex.abdm.model.response.abha.number.CreateAbhaResponseBody
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.AuthMethod
import com.priridex.abdm.network.UserContext
import com.priridex.abdm.network.abha.number.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MobileOtpViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Starts at None. It is the single state for every action, so an action that finishes later
     * overwrites the result of one that finished earlier.
     */
    private val _uiState = MutableStateFlow<MobileOtpUiState>(MobileOtpUiState.None)
    val uiState: StateFlow<MobileOtpUiState> = _uiState.asStateFlow()

    fun verifyOtp(otp: String, transactionId: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(MobileOtpUiState.Loading)
                // The CREATE context and MOBILE auth method mark this check as part of account
                // creation by mobile OTP.
                val requestBody = VerifyOtpRequestBody(
                    context = UserContext.CREATE,
                    otp = otp,
                    transactionId = transactionId,
                    authMethod = AuthMethod.MOBILE
                )
                val response = repository.verifyOtp(requestBody)
                _uiState.emit(
                    MobileOtpUiState.Success(
                        data = response
                    )
                )
            } catch (exception: ApiException) {
                _uiState.emit(MobileOtpUiState.Error(exception))
            }
        }
    }

    fun createAbhaNumber(relationship: String, transactionId: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(MobileOtpUiState.Loading)
                val requestBody = CreateAbhaRequestBody(transactionId = transactionId, relationship = relationship)
                val response = repository.create(requestBody)
                _uiState.emit(MobileOtpUiState.AbhaNumberCreated(response = response))
            } catch (exception: ApiException) {
                _uiState.emit(MobileOtpUiState.Error(exception))
            }
        }
    }

    fun linkAbha(abhaAddress: String, token: String, createAbhaResponseBody: CreateAbhaResponseBody) {
        viewModelScope.launch {
            try {
                _uiState.emit(MobileOtpUiState.Loading)
                val requestBody = LinkAbhaAddressRequest(abhaAddress)
                val response = repository.linkAbha(token, requestBody)
                // A call that returns without an exception can still fail through its status flag,
                // and that case is mapped to a generic error.
                if (response.status) {
                    // Emits the creation response passed in rather than the link response, so the
                    // next screen still has the created account's data.
                    _uiState.emit(
                        MobileOtpUiState.AbhaAddressLinkSuccess(response = createAbhaResponseBody)
                    )
                } else {
                    _uiState.emit(MobileOtpUiState.Error(ApiException.GenericException()))
                }
            } catch (exception: ApiException) {
                _uiState.emit(MobileOtpUiState.Error(exception))
            }
        }
    }

    fun resendOtp(transactionId: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(MobileOtpUiState.Loading)
                val requestBody = ResendOtpRequestBody(transactionId = transactionId, authMethod = AuthMethod.MOBILE)
                val response = repository.resendOtp(requestBody)
                // The response carries a transaction id that replaces the one passed in, and it
                // reaches the screen through OtpResend.
                _uiState.emit(MobileOtpUiState.OtpResend(transactionId = response.transactionId))
            } catch (exception: ApiException) {
                _uiState.emit(MobileOtpUiState.Error(exception))
            }
        }
    }

    fun reset() {
        // Assigns the value directly instead of calling emit, so it needs no coroutine and can be
        // called synchronously after the UI has handled a result.
        _uiState.value = MobileOtpUiState.None
    }
}
