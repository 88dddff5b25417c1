/*
 * Suspends until the snackbar is dismissed, showing the API exception's message or, when that
 * message is null, the localized generic error text.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.material.ScaffoldState
import com.priridex.abdm.R
import com.priridex.abdm.network.ApiException

suspend fun showErrorSnackbar(
    scaffoldState: ScaffoldState,
    exception: ApiException,
    fragment: AbhaLoginFragment
) {
    scaffoldState.snackbarHostState.showSnackbar(
        message = exception.message
            ?: fragment.getString(R.string.something_went_wrong)
    )
}
