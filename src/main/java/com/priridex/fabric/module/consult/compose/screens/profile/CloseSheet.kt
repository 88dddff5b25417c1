/*
 * Suspends until the given modal bottom sheet finishes hiding.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.material.ModalBottomSheetState

internal suspend fun closeSheet(modalBottomSheetState: ModalBottomSheetState) = modalBottomSheetState.hide()
