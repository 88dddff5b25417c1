/*
 * Defines two reusable composable lambdas: a filled share icon with no content description, and an
 * error snackbar.
 */
@file:JvmName("SuccessFragmentKt")

package com.priridex.abdm.ui.create.mobile.success

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import com.priridex.abdm.components.AbhaSnackbar

internal val shareIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Share, contentDescription = null)
}

/**
 * Renders the given host state as an AbhaSnackbar error.
 */
internal val errorSnackbar: @Composable (SnackbarHostState) -> Unit = {
    AbhaSnackbar.Error(it)
}
