/*
 * Composable bridge that draws the fragment's ScreenContent in the current composition.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.runtime.Composable

@Composable
fun OnCreateViewContent(fragment: AbhaLoginFragment) {
    fragment.ScreenContent()
}
