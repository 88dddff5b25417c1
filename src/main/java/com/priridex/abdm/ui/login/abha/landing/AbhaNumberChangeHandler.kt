/*
 * Text-change callback that stores the new ABHA number through the supplied setter.
 */
package com.priridex.abdm.ui.login.abha.landing

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class AbhaNumberChangeHandler(
    private val setAbhaNumber: (String) -> Unit,
    private val setAbhaNumberError: (Boolean) -> Unit
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        setAbhaNumber(value)
        // Editing clears any error flag that a failed submit raised.
        setAbhaNumberError(false)
    }
}
