/*
 * Click action that selects radio index 1 and then resets the fragment's view model.
 */
package com.priridex.abdm.ui.create.landing

class ResetRadioSelectionAction(
    private val setSelectedRadioIndex: (Int) -> Unit,
    private val fragment: AbhaAadhaarFragment
) : () -> Unit {
    override fun invoke() {
        setSelectedRadioIndex(1) // switch to the Aadhaar number input
        fragment.viewModel.reset()
    }
}
