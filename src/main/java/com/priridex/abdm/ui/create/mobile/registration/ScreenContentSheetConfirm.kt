/*
 * Approves every requested bottom sheet state change, so none is refused.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.material.ModalBottomSheetValue

private object ScreenContentSheetConfirm : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(sheetValue: ModalBottomSheetValue) = true
}
