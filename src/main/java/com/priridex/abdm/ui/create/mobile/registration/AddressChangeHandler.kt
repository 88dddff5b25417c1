/*
 * Stores each edited address and clears the address error, so a correction hides the flag at once.
 */
package com.priridex.abdm.ui.create.mobile.registration

internal class AddressChangeHandler(
    private val setAddress: (String) -> Unit,
    private val setAddressError: (Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(address: String) {
        setAddress(address)
        setAddressError(false)
    }
}
