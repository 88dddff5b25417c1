/*
 * Shows an API failure in the scaffold's snackbar and suspends until the snackbar is dismissed. If
 * the exception has no message, it shows the generic error string.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.material.ScaffoldState
import com.priridex.abdm.R
import com.priridex.abdm.network.ApiException

internal suspend fun showErrorSnackbar(
    scaffoldState: ScaffoldState,
    exception: ApiException,
    fragment: AbhaAadhaarFragment
) {
    scaffoldState.snackbarHostState
        .showSnackbar(
            exception.message ?: fragment.getString(
                R.string.something_went_wrong
            )
        )
}
