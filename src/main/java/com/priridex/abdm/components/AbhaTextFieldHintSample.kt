package com.priridex.abdm.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.abdm.utils.defaultPadding

@Composable
fun AbhaTextFieldHintSample() =
    Box(modifier = Modifier.fillMaxWidth().then(defaultPadding)) {
        // Value is fixed empty and onValueChange ignores input, so this always renders with the
        // given hint.
        AbhaTextField(
            label = "ABHA Address",
            hint = "Eg. arjun@sbx",
            value = "",
            onValueChange = {}
        )
    }
