package com.priridex.feature.consult.video

import androidx.activity.OnBackPressedCallback

/**
 * Back press listener: forwards the native back press to the activity.
 */
private class BackPressListener(
    private val activity: VideoConsultActivity
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // Back always calls enterPip instead of the default back handling.
        activity.enterPip("Native Back")
    }
}
