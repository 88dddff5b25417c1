package com.priridex.abdm.ui.t_and_c

import androidx.compose.runtime.Composable

// Empty slot content, e.g. a blank top bar title
internal val termsEmptyContent: @Composable () -> Unit = {}
