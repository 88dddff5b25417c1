/*
 * Clears keyboard focus when a text field's keyboard action fires; the action scope argument is
 * not used.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusKeyboardAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
