/*
 * Suspends the caller until the given bottom sheet has been hidden.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheet(sheetState: ModalBottomSheetState) = sheetState.hide()
