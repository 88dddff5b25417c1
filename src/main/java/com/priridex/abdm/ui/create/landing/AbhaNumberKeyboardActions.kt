/*
 * Turns a callback into a keyboard action handler that fires for any IME action.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.foundation.text.KeyboardActionScope

class AbhaNumberKeyboardActions(private val onAnyIme: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(action: KeyboardActionScope) {
        onAnyIme()
    }
}
