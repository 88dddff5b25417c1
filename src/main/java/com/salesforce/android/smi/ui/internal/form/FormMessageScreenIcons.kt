/*
 * Provides a composable lambda that draws the outlined Material back-arrow icon.
 */
package com.salesforce.android.smi.ui.internal.form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Reuses the vector's own name as its accessibility content description.
 */
internal val formMessageBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.ArrowBack,
        contentDescription = Icons.Outlined.ArrowBack.name,
    )
}
