/*
 * Pin code text-change handler that stores the new text and clears the pin code error, so editing
 * hides a shown error.
 */
package com.priridex.abdm.ui.create.mobile.registration

internal class RegistrationPinCodeChanged(
    private val setPinCode: (String) -> Unit,
    private val setPinCodeError: (Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        setPinCode(newValue)
        setPinCodeError(false)
    }
}
