package com.priridex.abdm.components

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Snackbar hosts of the ABHA screens, one per message style.
 */
object AbhaSnackbar {

    /**
     * Shows the host's messages on the red error box.
     */
    @Composable
    fun Error(hostState: SnackbarHostState) {
        SnackbarHost(hostState = hostState) { data ->
            ErrorSnackbarContent.content(data)
        }
    }
}
