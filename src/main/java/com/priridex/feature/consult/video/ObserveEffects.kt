/*
 * Consumes view model effects: CleanUp finishes the activity through cleanUpAndFinish, ShowToast
 * shows its message briefly, and other effects are ignored.
 */
package com.priridex.feature.consult.video

import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.feature.consult.video.data.Effect

internal suspend fun VideoConsultActivity.observeEffects() {
    viewModel.effect.collect { effect ->
        if (effect == Effect.CleanUp) {
            cleanUpAndFinish()
        } else if (effect is Effect.ShowToast) {
            showShortToast(effect.message)
        }
    }
}
