/*
 * Back handler that either resets the radio selection to 0 or closes the activity.
 */
package com.priridex.abdm.ui.create.landing

// Event handlers for back actions

class RadioBackAction(
    private val selectedRadioIndex: Int,
    private val setSelectedRadioIndex: (Int) -> Unit,
    private val fragment: AbhaAadhaarFragment
) : () -> Unit {
    override fun invoke() {
        // Only index 1 steps back; the index is fixed at construction, so rebuild the handler
        // after the selection changes.
        if (selectedRadioIndex == 1) {
            setSelectedRadioIndex(0)
        } else {
            fragment.requireActivity().finish()
        }
    }
}
