/*
 * Text-change callback that stores the new ABHA address through the supplied setter.
 */
package com.priridex.abdm.ui.login.abha.landing

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class AbhaAddressChangeHandler(
    private val setAbhaAddress: (String) -> Unit,
    private val setAbhaAddressError: (Boolean) -> Unit
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        setAbhaAddress(value)
        // Editing clears any error flag that a failed submit raised.
        setAbhaAddressError(false)
    }
}
