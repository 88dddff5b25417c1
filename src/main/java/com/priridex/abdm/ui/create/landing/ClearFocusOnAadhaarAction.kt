/*
 * Wraps FocusManager.clearFocus() in a no-argument function object so it can be passed as a
 * callback.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.ui.focus.FocusManager

class ClearFocusOnAadhaarAction(private val focusManager: FocusManager) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
    }
}
