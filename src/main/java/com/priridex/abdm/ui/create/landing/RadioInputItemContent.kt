/*
 * Renders one lazy-list item holding the number input for the chosen radio option. The item passes
 * the fragment's input view the matching value, its setter, its error flag and an action that
 * clears focus.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager

class RadioInputItemContent(
    private val selectedRadioIndex: Int,
    private val fragment: AbhaAadhaarFragment,
    private val abhaNumber: String,
    private val setAbhaNumber: (String) -> Unit,
    private val abhaNumberError: Boolean,
    private val aadhaarNumber: String,
    private val setAadhaarNumber: (String) -> Unit,
    private val aadhaarNumberError: Boolean,
    private val focusManager: FocusManager
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Only index 0 shows the ABHA input; every other value, including a negative or
        // out-of-range index, shows the Aadhaar input.
        if (selectedRadioIndex == 0) {
            fragment.CreateUsingAbhaNumberView(
                abhaNumber,
                setAbhaNumber,
                abhaNumberError,
                ClearFocusOnAbhaAction(focusManager)
            )
        } else {
            fragment.CreateUsingAadhaarNumberView(
                aadhaarNumber,
                setAadhaarNumber,
                aadhaarNumberError,
                ClearFocusOnAadhaarAction(focusManager)
            )
        }
    }
}
