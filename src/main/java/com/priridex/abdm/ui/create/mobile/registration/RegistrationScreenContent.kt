/*
 * Composable function object that draws the wrapped RegistrationFragment's ScreenContent in the
 * current composition when invoked.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.runtime.Composable

internal class RegistrationScreenContent(private val fragment: RegistrationFragment) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.ScreenContent()
    }
}
