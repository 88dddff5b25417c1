package com.priridex.abdm.ui.create.aadhaar.success

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.priridex.abdm.components.AbhaSnackbar

/* Snackbar host content that shows the error snackbar. */
internal val errorSnackbarContent: @Composable (SnackbarHostState) -> Unit = {
    AbhaSnackbar.Error(it)
}
