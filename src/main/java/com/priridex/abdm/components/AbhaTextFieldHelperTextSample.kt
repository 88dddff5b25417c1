package com.priridex.abdm.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.abdm.utils.defaultPadding

@Composable
fun AbhaTextFieldHelperTextSample() =
    Box(modifier = Modifier.fillMaxWidth().then(defaultPadding)) {
        // No label is passed, so AbhaTextField's default applies; helper text accompanies a fixed
        // prefilled value.
        AbhaTextField(
            value = "9999999999",
            helperText = "ABHA no is a unique 14 digit number generated during the sign-up process",
            onValueChange = {}
        )
    }
