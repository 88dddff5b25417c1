/*
 * Wraps a no-argument callback as a keyboard action handler that runs it for any IME action.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.foundation.text.KeyboardActionScope

// Event handlers for keyboard actions

class AadhaarNumberKeyboardActions(private val onAnyIme: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(action: KeyboardActionScope) {
        onAnyIme()
    }
}
