/*
 * Runs the enter-mobile step by calling the repository and publishing each outcome as an
 * EnterMobileUiState through a read-only StateFlow. sendOtp and createAbhaNumber each launch a
 * coroutine in viewModelScope that first emits Loading and then either a result state or Error.
 * reset puts the flow back to None, so collectors that subscribe later no longer receive the
 * previous result.
 */
package com.priridex.abdm.ui.create.aadhaar.enter_mobile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.request.abha.number.CreateAbhaRequestBody
import com.priridex.abdm.model.request.abha.number.GenerateOtpRequestBody
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.UserContext
import com.priridex.abdm.network.abha.number.Repository
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileUiState.AbhaNumberCreated
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileUiState.Error
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileUiState.Loading
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileUiState.None
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileUiState.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class EnterMobileViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    /**
     * Starts at None. StateFlow keeps only the latest value and skips a value equal to the current
     * one, so two identical Success results in a row reach collectors once.
     */
    private val _uiState = MutableStateFlow<EnterMobileUiState>(None)
    val uiState: StateFlow<EnterMobileUiState> =
        _uiState.asStateFlow()

    fun sendOtp(number: String, transactionId: String?) {
        viewModelScope.launch {
            // Only ApiException becomes Error; any other exception thrown by the repository
            // escapes the launched coroutine.
            try {
                _uiState.emit(Loading)
                val req = GenerateOtpRequestBody(
                    mobile = number,
                    txnId = transactionId,
                    context = UserContext.CREATE
                )
                val res = repository.generateOtp(req)
                // A null mobileLinked flag counts as not linked.
                _uiState.emit(Success(res.transactionId, res.mobileLinked == true))
            } catch (exception: ApiException) {
                _uiState.emit(Error(exception))
            }

        }
    }

    fun createAbhaNumber(relationship: String, transactionId: String?) {
        viewModelScope.launch {
            try {
                _uiState.emit(Loading)
                val req = CreateAbhaRequestBody(
                    transactionId = transactionId,
                    relationship = relationship
                )
                // The whole response is kept in AbhaNumberCreated rather than split into fields.
                val res = repository.create(req)
                _uiState.emit(AbhaNumberCreated(res))
            } catch (exception: ApiException) {
                _uiState.emit(Error(exception))
            }
        }
    }

    fun reset() {
        // Assigning value needs no coroutine, unlike emit, so reset can be called directly from
        // the UI.
        _uiState.value = None
    }
}
