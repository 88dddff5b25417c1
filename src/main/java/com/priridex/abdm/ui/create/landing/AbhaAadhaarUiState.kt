/*
 * Closed set of UI states that the screen collects: idle None, Loading, Error carrying an
 * ApiException, and two success cases that each carry a nullable transaction id.
 */
package com.priridex.abdm.ui.create.landing

import com.priridex.abdm.network.ApiException

sealed interface AbhaAadhaarUiState {
  public object Loading : AbhaAadhaarUiState {
  }

  public object None : AbhaAadhaarUiState {
  }

  public data class Error(
    public val exception: ApiException
  ) : AbhaAadhaarUiState {
  }

  public data class SuccessForAadhaarNumber(
    public val transactionId: String?
  ) : AbhaAadhaarUiState {
  }

  public data class SuccessForAbhaNumber(
    public val authMode: String,
    public val context: String,
    public val transactionId: String?
  ) : AbhaAadhaarUiState {
  }
}
