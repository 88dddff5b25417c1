/*
 * Runs the OTP request step for ABHA creation or login, with a single StateFlow that screens
 * observe. Each request method starts a coroutine in viewModelScope, emits Loading, calls one of
 * the two repositories, then emits a success state or an Error wrapping an ApiException. The
 * Aadhaar path uses the number repository, and the ABHA path uses the address repository and also
 * saves the transaction to preferences. reset puts the state back to None.
 */
package com.priridex.abdm.ui.create.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.request.abha.number.GenerateOtpRequestBody
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.UserContext
import com.priridex.abdm.network.abha.address.Repository as AbhaAddressRepository
import com.priridex.abdm.network.abha.number.Repository as AbhaNumberRepository
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AbhaAadhaarViewModel @Inject constructor(
	private val nRepo: AbhaNumberRepository,
	private val aRepo: AbhaAddressRepository,
	private val preferenceUtils: PreferenceUtils
) : ViewModel() {

	/**
	 * Holds only the latest state, so a new request replaces any earlier result.
	 */
	private val _uiState: MutableStateFlow<AbhaAadhaarUiState> =
		MutableStateFlow(AbhaAadhaarUiState.None)

	val uiState: StateFlow<AbhaAadhaarUiState> = _uiState.asStateFlow()

	fun reset() {
		_uiState.value = AbhaAadhaarUiState.None
	}

	fun sendOtpForAadhaarNumber(aadhaarNumber: String) {
		viewModelScope.launch {
			try {
				_uiState.emit(AbhaAadhaarUiState.Loading)
				val body = GenerateOtpRequestBody(
					aadhaar = aadhaarNumber,
					context = UserContext.CREATE
				)
				// The transaction id may be null and is passed on unchanged.
				val transactionId: String? = nRepo.generateOtp(body).transactionId
				_uiState.emit(
					AbhaAadhaarUiState.SuccessForAadhaarNumber(
						transactionId
					)
				)
			} catch (e: ApiException) {
				// Only ApiException becomes an Error state, and other exceptions are not caught
				// here.
				_uiState.emit(AbhaAadhaarUiState.Error(e))
			}
		}
	}

	fun sendOtpForAbhaNumber(context: String, data: String, authMode: String) {
		viewModelScope.launch {
			try {
				_uiState.emit(AbhaAadhaarUiState.Loading)
				val result = aRepo.requestOtp(
					context = context,
					data = data,
					authMode = authMode
				)
				// Preferences are written before success is emitted, so observers reacting to
				// success can read them.
				preferenceUtils.saveDataToPrefs(result.transactionId, result.validTill)
				// Carries authMode and context through unchanged, together with the new
				// transaction id.
				_uiState.emit(
					AbhaAadhaarUiState.SuccessForAbhaNumber(
						authMode,
						context,
						result.transactionId
					)
				)
			} catch (e: ApiException) {
				_uiState.emit(AbhaAadhaarUiState.Error(e))
			}
		}
	}

}
