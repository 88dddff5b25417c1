/*
 * Effect result whose disposal does nothing, for effects needing no cleanup.
 */
package com.priridex.pdp.components

import androidx.compose.runtime.DisposableEffectResult

class OnShownDisposable : DisposableEffectResult {
    override fun dispose() {}
}
