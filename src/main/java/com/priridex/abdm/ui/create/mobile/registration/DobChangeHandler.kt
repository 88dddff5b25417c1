/*
 * Saves a picked date-of-birth value, then clears its error flag.
 */
package com.priridex.abdm.ui.create.mobile.registration

internal class DobChangeHandler(
    private val setDob: (Long) -> Unit,
    private val setDobError: (Boolean) -> Unit
) : (Long) -> Unit {
    override fun invoke(dob: Long) {
        setDob(dob)
        setDobError(false)
    }
}
