/*
 * Shows API errors as snackbar messages and provides a composable that draws snackbars in the
 * app's error style.
 */
package com.priridex.abdm.ui.home

import androidx.compose.material.ScaffoldState
import com.priridex.abdm.R
import com.priridex.abdm.network.ApiException
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.priridex.abdm.components.AbhaSnackbar

internal suspend fun showErrorSnackbar(
    scaffoldState: ScaffoldState,
    exception: ApiException,
    fragment: AbhaHomeFragment,
) {
    // Suspends until the snackbar is dismissed; if the exception has no message, the generic error
    // string is shown.
    scaffoldState.snackbarHostState.showSnackbar(
        exception.message ?: fragment.getString(
            R.string.something_went_wrong,
        ),
    )
}

@Composable
fun AbhaHomeSnackbar(it: SnackbarHostState) {
    AbhaSnackbar.Error(it)
}
