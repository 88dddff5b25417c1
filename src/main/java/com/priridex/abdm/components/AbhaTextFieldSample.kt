/*
 * Shows AbhaTextField at full width, centered inside a full-width Box, with a fixed sample value
 * and an empty change handler that ignores every edit.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.priridex.abdm.utils.defaultPadding

@Composable
fun AbhaTextFieldSample() {
    // defaultPadding comes after fillMaxWidth, so the Box spans the width and the padding insets
    // its content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(defaultPadding),
        contentAlignment = Alignment.Center,
        content = {
            AbhaTextField(
                modifier = Modifier.fillMaxWidth(),
                value = "9999999999",
                onValueChange = {},
            )
        },
    )
}
