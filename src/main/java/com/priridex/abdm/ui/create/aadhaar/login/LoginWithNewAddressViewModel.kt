/*
 * Runs the OTP login steps for an ABHA address and reports each outcome through uiState. Every
 * public method launches a coroutine in viewModelScope, emits Loading, calls the repository, saves
 * returned values through saveDataToPrefs or preferenceUtils, and then emits a result state.
 * verifyOtp and resendOtp both read the transaction id from the "transaction_id" preference, so
 * that value must already be stored before either is called. reset sets the state back to None.
 */
package com.priridex.abdm.ui.create.aadhaar.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.getAbhaAddressToken
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginWithNewAddressViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    /**
     * Starts at None and is written only by this class; observers get the read-only uiState view
     * of it.
     */
    private val _uiState = MutableStateFlow<OtpVerificationUiState>(OtpVerificationUiState.None)
    val uiState: StateFlow<OtpVerificationUiState> = _uiState.asStateFlow()

    fun reset() {
        _uiState.value = OtpVerificationUiState.None
    }

    fun verifyOtp(abhaAddress: String?, otp: String) {

        viewModelScope.launch {
            try {
                // Loading is emitted before any work starts, so a failure after it moves the state
                // straight from Loading to Error.
                _uiState.emit(OtpVerificationUiState.Loading)

                val transactionId =
                    preferenceUtils.getStringPreference("transaction_id")

                // abhaAddress may be null and is passed to the repository unchanged, along with
                // the stored transaction id and the typed OTP.
                val response = repository.getAccessToken(transactionId, abhaAddress, otp)

                // Only the access token is saved here, passed by name, so the helper's other
                // parameters keep their defaults.
                saveDataToPrefs(preferenceUtils, accessToken = response.accessToken)

                _uiState.emit(OtpVerificationUiState.OtpVerified)

            } catch (exception: ApiException) {
                _uiState.emit(OtpVerificationUiState.Error(exception))
            }
        }

    }

    fun resendOtp() {

        viewModelScope.launch {

            try {
                _uiState.emit(OtpVerificationUiState.Loading)


                val transactionId =
                    preferenceUtils.getStringPreference("transaction_id")

                // A resend always uses the fixed values LOGIN and MOBILE with the current
                // transaction id.
                val response = repository.resendOtp(
                    "LOGIN",
                    transactionId,
                    "MOBILE"
                )

                // The new transaction id and validity from the response go to the same helper,
                // positionally this time.
                saveDataToPrefs(
                    preferenceUtils,
                    response.transactionId,
                    response.validTill
                )
                _uiState.emit(OtpVerificationUiState.OtpResend)

            } catch (exception: ApiException) {
                _uiState.emit(OtpVerificationUiState.Error(exception))
            }
        }

    }

    fun getAbhaDetails(abhaAddress: String?, withCreateRequest: Boolean?) {

        viewModelScope.launch {
            try {
                _uiState.emit(OtpVerificationUiState.Loading)

                // The token comes from getAbhaAddressToken reading preferenceUtils, so it must be
                // obtainable there before the details call.
                val accessToken: String = getAbhaAddressToken(preferenceUtils)

                val abhaDetails = repository.getAbhaDetails(abhaAddress, accessToken)

                saveDataToPrefs(preferenceUtils, accessToken = abhaDetails.accessToken)

                // The whole details response is kept as JSON under last_selected_abha_address,
                // after the refreshed access token has been saved.
                preferenceUtils.set(
                    "last_selected_abha_address",
                    Gson().toJson(abhaDetails, GetAbhaDetailsResponse::class.java)
                )

                // withCreateRequest is not used here and is only carried into the state for the
                // observer.
                _uiState.emit(
                    OtpVerificationUiState.GetAbhaDetails(
                        abhaDetails,
                        withCreateRequest
                    )
                )
            } catch (exception: ApiException) {
                // Only ApiException is mapped to Error, and the exception is kept whole in the
                // state.
                _uiState.emit(OtpVerificationUiState.Error(exception))
            }
        }
    }

}
