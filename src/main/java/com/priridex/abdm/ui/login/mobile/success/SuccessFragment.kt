package com.priridex.abdm.ui.login.mobile.success

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.priridex.abdm.components.AbhaSnackbar

/**
 * Has no members; errorSnackbarHost is top-level, so callers use it without an instance.
 */
class SuccessFragment

// Snackbar host that shows its messages as error snackbars
internal val errorSnackbarHost: @Composable (SnackbarHostState) -> Unit =
    { snackbarHostState: SnackbarHostState ->
        AbhaSnackbar.Error(snackbarHostState)
    }
