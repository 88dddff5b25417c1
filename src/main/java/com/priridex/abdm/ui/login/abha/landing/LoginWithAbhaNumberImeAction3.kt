/*
 * Turns a no-argument callback into a keyboard action handler, discarding the passed action scope.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.foundation.text.KeyboardActionScope

class LoginWithAbhaNumberImeAction3(private val onAnyIme: () -> Unit) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        onAnyIme()
    }
}
