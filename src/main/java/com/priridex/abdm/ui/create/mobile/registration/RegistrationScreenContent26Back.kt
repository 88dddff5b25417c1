/*
 * Back-click handler that first clears focus so no field stays focused, then calls popUntil on the
 * parent fragment manager with the MobileLandingFragment tag.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.ui.focus.FocusManager
import com.priridex.abdm.utils.popUntil

internal class RegistrationAppBarBackClick(
    private val focusManager: FocusManager,
    private val fragment: RegistrationFragment
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        fragment.parentFragmentManager.popUntil("MobileLandingFragment")
    }
}
