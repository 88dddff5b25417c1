/*
 * Zero-argument callback that removes focus from whichever composable holds it, via the supplied
 * FocusManager.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.ui.focus.FocusManager
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class ClearFocusAction(
    private val focusManager: FocusManager,
) : Function0<Unit> {

    override fun invoke() {
        focusManager.clearFocus()
    }
}
