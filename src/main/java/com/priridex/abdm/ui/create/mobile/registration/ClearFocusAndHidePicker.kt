/*
 * Clears focus and resets the shared picker flag, so the date-of-birth field can open a new picker
 * on its next focus.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Ref

internal class ClearFocusAndHidePicker(
    private val focusManager: FocusManager,
    private val isPickerVisible: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        isPickerVisible.element = false
    }
}
