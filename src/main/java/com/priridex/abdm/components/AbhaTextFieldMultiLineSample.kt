package com.priridex.abdm.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.abdm.utils.defaultPadding

/**
 * Value stays empty because onValueChange drops input; unlimited lines with height 100.dp
 * exercises the multi-line variant.
 */
@Composable
fun AbhaTextFieldMultiLineSample() =
    Box(modifier = Modifier.fillMaxWidth().then(defaultPadding)) {
        AbhaTextField(
            label = "ABHA Address",
            value = "",
            onValueChange = {},
            maxLines = Int.MAX_VALUE,
            textFieldHeight = 100.dp
        )
    }
