/*
 * Handles a gender pick by storing the index and clearing the gender error flag.
 */
package com.priridex.abdm.ui.create.mobile.registration

internal class GenderChangeHandler(
    private val setGenderIndex: (Int) -> Unit,
    private val setGenderError: (Boolean) -> Unit
) : (Int) -> Unit {
    override fun invoke(genderIndex: Int) {
        setGenderIndex(genderIndex)
        setGenderError(false)
    }
}
