/*
 * Shows an API error's message as a snackbar, or a string resource when the message is null.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.material.ScaffoldState
import com.priridex.abdm.R
import com.priridex.abdm.network.ApiException

internal suspend fun showExceptionSnackbar(
    scaffoldState: ScaffoldState,
    exception: ApiException,
    fragment: RegistrationFragment
) {
    // Suspends until the snackbar is dismissed.
    scaffoldState.snackbarHostState.showSnackbar(
        exception.message ?: fragment.getString(R.string.something_went_wrong)
    )
}
