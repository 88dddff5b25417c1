package com.priridex.pdp.components

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

/**
 * Forgets the element's [hash] unless the activity is only being recreated for a configuration change.
 */
class RemoveHashDisposable(
    private val view: View,
    private val hash: Int,
) : DisposableEffectResult {
    override fun dispose() {
        // On a configuration change the record is kept, so the recreated screen won't report the
        // element again.
        if (!activityFor(view.context).isChangingConfigurations) {
            visible.delete(hash)
        }
    }
}
