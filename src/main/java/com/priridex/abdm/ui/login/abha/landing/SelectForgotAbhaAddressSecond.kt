/*
 * Click handler that sets the selected index back to 0 and shows the localized forgot-ABHA-address
 * label on the secondary button.
 */
package com.priridex.abdm.ui.login.abha.landing

import com.priridex.abdm.R

class SelectForgotAbhaAddressSecond(
    val setSelected: (selected: Int) -> Unit,
    val setSecondaryButtonText: (text: String) -> Unit,
    val fragment: AbhaLoginFragment
) : () -> Unit {
    override fun invoke() {
        setSelected(0)
        setSecondaryButtonText(fragment.getString(R.string.forgot_abha_address))
    }
}
