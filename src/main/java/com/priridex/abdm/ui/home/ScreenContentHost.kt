package com.priridex.abdm.ui.home

import androidx.compose.runtime.Composable

/**
 * Composes the home screen content of [fragment].
 */
internal class ScreenContentHost(private val fragment: AbhaHomeFragment) {
    @Composable
    fun Content() {
        // Runs inside the caller's composition on every recomposition.
        fragment.ScreenContent()
    }
}
