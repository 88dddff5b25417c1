/*
 * Opens a date picker when the date-of-birth field gains focus. A shared visibility flag guards
 * it, and the picker's callbacks update the field.
 */
package com.priridex.abdm.ui.create.mobile.registration

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import com.priridex.abdm.R
import com.priridex.abdm.utils.openDatePicker
import kotlin.jvm.internal.Ref

internal class DobFocusHandler(
    private val isPickerVisible: Ref.BooleanRef,
    private val fragment: RegistrationFragment,
    private val context: Context,
    private val dob: Long,
    private val setDob: (Long) -> Unit,
    private val setDobError: (Boolean) -> Unit,
    private val focusManager: FocusManager
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Focus events can repeat while the field stays focused, so the flag stops a second picker
        // opening until ClearFocusAndHidePicker resets it.
        if (focusState.isFocused && !isPickerVisible.element) {
            isPickerVisible.element = true
            // The picked date goes through DobChangeHandler; the last callback clears focus and
            // resets the flag.
            fragment.parentFragmentManager.openDatePicker(
                context.getString(R.string.select_date_of_birth),
                dob,
                DobChangeHandler(setDob, setDobError),
                ClearFocusAndHidePicker(focusManager, isPickerVisible)
            )
        }
    }
}
