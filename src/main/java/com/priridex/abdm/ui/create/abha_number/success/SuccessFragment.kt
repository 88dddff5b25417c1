package com.priridex.abdm.ui.create.abha_number.success

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

import com.priridex.abdm.components.AbhaSnackbar

/**
 * Snackbar host that shows messages as error snackbars.
 */
internal val errorSnackbarHost: @Composable() (SnackbarHostState) -> Unit = {
    AbhaSnackbar.Error(it)
}
