/*
 * A closed set of states: idle, loading, an API failure, and success variants carrying untyped
 * data, a nullable transaction id or an ABHA creation response, so a `when` over it can be
 * exhaustive.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.mobile

import com.priridex.abdm.model.response.abha.number.CreateAbhaResponseBody
import com.priridex.abdm.network.ApiException

sealed interface MobileOtpUiState {

  object None: MobileOtpUiState

  object Loading: MobileOtpUiState

  data class Error(
    val exception: ApiException
  ): MobileOtpUiState

  /**
   * The payload is typed as Any, so readers must check or cast it themselves.
   */
  data class Success(val data: Any): MobileOtpUiState

  /**
   * The transaction id may be null, so readers must handle a resend without one.
   */
  data class OtpResend(
    val transactionId: String?
  ): MobileOtpUiState

  data class AbhaNumberCreated(
    val response: CreateAbhaResponseBody
  ): MobileOtpUiState

  data class AbhaAddressLinkSuccess(
    val response: CreateAbhaResponseBody
  ): MobileOtpUiState
}
