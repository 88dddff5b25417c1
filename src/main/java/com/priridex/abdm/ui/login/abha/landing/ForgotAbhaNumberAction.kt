/*
 * Switches the form to mode 1, the number and year-of-birth entry, and relabels the secondary
 * button with the localized forgot-number string.
 */
package com.priridex.abdm.ui.login.abha.landing

import com.priridex.abdm.R
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class ForgotAbhaNumberAction(
    private val setSelected: (Int) -> Unit,
    private val setSecondaryButtonText: (String) -> Unit,
    private val fragment: AbhaLoginFragment,
) : Function0<Unit> {

    override fun invoke() {
        setSelected(1)
        setSecondaryButtonText(fragment.getString(R.string.forgot_abha_number))
    }
}
