package com.priridex.abdm.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.abdm.utils.defaultPadding

@Composable
fun AbhaTextFieldErrorSample() =
    Box(modifier = Modifier.fillMaxWidth().then(defaultPadding)) {
        // isError is always true and onValueChange ignores edits, so this error state with
        // errorText never changes.
        AbhaTextField(
            value = "9999999999",
            isError = true,
            errorText = "ABHA Number not found! Please enter a valid 14-digit ABHA number",
            onValueChange = {}
        )
    }
