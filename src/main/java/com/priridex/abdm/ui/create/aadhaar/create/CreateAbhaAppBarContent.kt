/*
 * Renders the create-ABHA app bar, whose back action clears focus and then calls popUntil on the
 * parent fragment manager with "AbhaAadhaarFragment".
 */
package com.priridex.abdm.ui.create.aadhaar.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.utils.popUntil

internal class CreateAbhaAppBarContent(
    private val focusManager: FocusManager,
    private val fragment: CreateAbhaFragment
) {
    @Composable
    fun Content() {
        AbhaAppBar(stringResource(R.string.abha_create_app_bar_title), null, {
            // Focus is cleared first so no field stays focused when the fragment stack changes.
            focusManager.clearFocus()
            fragment.parentFragmentManager.popUntil("AbhaAadhaarFragment")
        })
    }
}
