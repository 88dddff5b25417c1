/*
 * Shows an API error in the scaffold's snackbar and suspends until the snackbar is dismissed, so
 * it must be called from a coroutine.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.compose.material.ScaffoldState
import com.priridex.abdm.R
import com.priridex.abdm.network.ApiException

internal suspend fun showExceptionSnackbar(
    scaffoldState: ScaffoldState,
    exception: ApiException,
    fragment: ConfirmFragment
) {
    // A null exception message falls back to the generic something_went_wrong string.
    val message = exception.message ?: fragment.getString(R.string.something_went_wrong)
    scaffoldState.snackbarHostState.showSnackbar(message)
}
