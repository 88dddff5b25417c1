package com.priridex.provider.profile.ui.composables

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView

/**
 * Shows content in a modal bottom sheet over the activity's content view. The sheet opens at once
 * and its view is removed again once sheetState is hidden (by the caller or by a swipe).
 */
@OptIn(ExperimentalMaterialApi::class)
fun Activity.showAsBottomSheet(sheetState: ModalBottomSheetState, content: @Composable () -> Unit) {
    val parent = findViewById<ViewGroup>(android.R.id.content)
    val composeView = ComposeView(this)
    parent.addView(composeView)
    composeView.setContent {
        var opened by remember { mutableStateOf(false) }
        ModalBottomSheetLayout(sheetState = sheetState, sheetContent = { content() }) {}
        LaunchedEffect(Unit) {
            sheetState.show()
            opened = true
        }
        LaunchedEffect(sheetState.currentValue, opened) {
            if (opened && sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                parent.removeView(composeView)
            }
        }
    }
}
