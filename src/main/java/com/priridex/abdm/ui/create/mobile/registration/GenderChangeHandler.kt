package com.priridex.abdm.ui.create.mobile.registration

/**
 * Function-object wrapper that passes the selected index through unchanged.
 */
internal class GenderChangeHandler(
    private val onGenderChange: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) = onGenderChange(index)
}
