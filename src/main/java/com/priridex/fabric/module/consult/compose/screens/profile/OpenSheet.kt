/*
 * Suspends while the given modal bottom sheet animates to shown.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.material.ModalBottomSheetState

internal suspend fun openSheet(modalBottomSheetState: ModalBottomSheetState) = modalBottomSheetState.show()
