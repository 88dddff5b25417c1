/*
 * Stores each edited first name and clears the error flag that submit validation sets.
 */
package com.priridex.abdm.ui.create.mobile.registration

internal class FirstNameChangeHandler(
    private val setFirstName: (String) -> Unit,
    private val setFirstNameError: (Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(firstName: String) {
        setFirstName(firstName)
        setFirstNameError(false)
    }
}
