/*
 * Text-change callback that stores the new year of birth through the supplied setter.
 */
package com.priridex.abdm.ui.login.abha.landing

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class YearOfBirthChangeHandler(
    private val setYearOfBirth: (String) -> Unit,
    private val setYearOfBirthError: (Boolean) -> Unit
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        setYearOfBirth(value)
        // Editing clears any error flag that a failed submit raised.
        setYearOfBirthError(false)
    }
}
