/*
 * Keyboard action handler that ignores its scope argument and clears focus, so the current field
 * stops being focused.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class RegistrationClearFocusOnDone(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
