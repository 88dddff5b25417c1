/*
 * Shows a progress indicator until the view model's metadata arrives, then passes the callback an
 * action string naming the next flow.
 */
package com.priridex.fabric.module.consult.compose.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.priridex.fabric.module.consult.compose.ConsultChoiceStartViewModel
import com.priridex.fabric.module.consult.compose.ui.components.ProgressIndicator

@Composable
fun ConsultChoiceStartView(
    modifier: Modifier,
    viewModel: ConsultChoiceStartViewModel,
    callback: (String) -> Unit
) {
    // A null start stands for no emission yet, which keeps the indicator showing.
    val state = viewModel.metaData.collectAsState(initial = null)

    if (state.value == null) {
        ProgressIndicator(modifier.fillMaxSize())
    } else if ((state.value)?.dataCount?.let { it >= 2 } == true) {
        // A dataCount of 3 lands here, and keying the effect on Unit sends the callback once per
        // entry into this branch rather than on every recomposition.
        LaunchedEffect(Unit) { callback("action_start_choice_flow") }
    } else {
        // A dataCount of 1, or a null dataCount, falls through to here.
        LaunchedEffect(Unit) { callback("action_start_consult_payment_summary") }
    }

}
