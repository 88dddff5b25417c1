/*
 * Renders a lazy-list item with the fragment's register button, using 16dp top padding and a
 * localized label. Clicking it runs ResetRadioSelectionAction, which switches the selection to
 * index 1 and resets the fragment's view model.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R

class RegisterItemContent(
    private val fragment: AbhaAadhaarFragment,
    private val setSelectedRadioIndex: (Int) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        fragment.RegisterButton(
            Modifier.padding(top = 16.dp),
            stringResource(R.string.dont_have_abha_number),
            ResetRadioSelectionAction(
                setSelectedRadioIndex,
                fragment
            )
        )
    }
}
