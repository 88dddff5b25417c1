package com.priridex.abdm.ui.home

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.priridex.abdm.components.AbhaSnackbar

@Composable
fun AbhaHomeSnackbar(it: SnackbarHostState) {
    // Every snackbar on this screen uses the error style.
    AbhaSnackbar.Error(it)
}
