/*
 * Draws the registration screen's app bar with the abha_create_app_bar_title text. Its back button
 * is wired to RegistrationAppBarBackClick, which clears focus before leaving.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar

internal class RegistrationAppBarContent(
    private val focusManager: FocusManager,
    private val fragment: RegistrationFragment
) {
    @Composable
    operator fun invoke() {
        AbhaAppBar(
            title = stringResource(id = R.string.abha_create_app_bar_title),
            onBackClick = RegistrationAppBarBackClick(focusManager, fragment)
        )
    }
}
