/*
 * Handles back in the app bar. From index 1 it returns to index 0 and keeps the screen open; from
 * any other index it finishes the host activity.
 */
package com.priridex.abdm.ui.create.landing

internal class AbhaAppBarBackAction(private val selectedRadioIndex: Int,
                                    private val setSelectedRadioIndex: (Int) -> Unit,
                                    private val fragment: AbhaAadhaarFragment) : () -> Unit{
    override fun invoke() {
        if (selectedRadioIndex == 1) {
            setSelectedRadioIndex(0)
            return
        }
        fragment.requireActivity().finish()
    }
}
