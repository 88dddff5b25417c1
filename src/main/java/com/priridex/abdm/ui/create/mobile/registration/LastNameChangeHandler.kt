/*
 * Stores each edited last name and clears the error flag that submit validation sets.
 */
package com.priridex.abdm.ui.create.mobile.registration

internal class LastNameChangeHandler(
    private val setLastName: (String) -> Unit,
    private val setLastNameError: (Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(lastName: String) {
        setLastName(lastName)
        setLastNameError(false)
    }
}
