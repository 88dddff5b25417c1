/*
 * Forwards the switch tap to the fragment's switchToCreateUsingMobile.
 */
package com.priridex.abdm.ui.create.landing

internal class AbhaAadhaarSwitchAction(private val fragment: AbhaAadhaarFragment) : () -> Unit {
    override fun invoke() {
        fragment.switchToCreateUsingMobile()
    }
}
