/*
 * Keyboard action handler that ignores its scope argument and moves focus to the next focusable
 * field. It behaves the same as RegistrationMoveFocusNextOnKeyboard.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class RegistrationMoveFocusNext(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        focusManager.moveFocus(focusDirection = FocusDirection.Next)
    }
}
