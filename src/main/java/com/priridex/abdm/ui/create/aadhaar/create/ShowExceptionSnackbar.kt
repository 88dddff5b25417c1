/*
 * Shows an API error in the scaffold's snackbar, falling back to something_went_wrong when the
 * message is null.
 */
package com.priridex.abdm.ui.create.aadhaar.create

import androidx.compose.material.ScaffoldState
import com.priridex.abdm.R
import com.priridex.abdm.network.ApiException

suspend fun showExceptionSnackbar(
    scaffoldState: ScaffoldState,
    exception: ApiException,
    fragment: CreateAbhaFragment
) {
    val snackbarHostState = scaffoldState.snackbarHostState
    val message = exception.message ?: fragment.getString(R.string.something_went_wrong)
    // showSnackbar suspends until the snackbar is dismissed or times out.
    snackbarHostState.showSnackbar(message = message)
}
