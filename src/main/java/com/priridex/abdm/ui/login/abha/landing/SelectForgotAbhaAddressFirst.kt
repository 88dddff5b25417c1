/*
 * Click handler that resets the selection to index 0 and relabels the secondary button with the
 * forgot-ABHA-address text from resources.
 */
package com.priridex.abdm.ui.login.abha.landing

import com.priridex.abdm.R

class SelectForgotAbhaAddressFirst(
    val setSelected: (selected: Int) -> Unit,
    val setSecondaryButtonText: (text: String) -> Unit,
    val fragment: AbhaLoginFragment
) : () -> Unit {
    override fun invoke() {
        setSelected(0)
        setSecondaryButtonText(fragment.getString(R.string.forgot_abha_address))
    }
}
