/*
 * Keyboard action that hands focus to the next field below, so the keyboard's action key steps
 * through the form.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveFocusKeyboardAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    /**
     * Moves focus down when the keyboard action fires.
     */
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
