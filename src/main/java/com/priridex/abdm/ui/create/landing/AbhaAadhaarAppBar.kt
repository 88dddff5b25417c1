/*
 * Renders the Aadhaar landing screen's top app bar as a composable function object. The title
 * depends on the selected radio index, and back presses go to AbhaAppBarBackAction, which receives
 * the same index, setter and fragment.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar

internal class AbhaAadhaarAppBar(private val selectedRadioIndex: Int,
                                 private val setSelectedRadioIndex: (Int) -> Unit,
                                 private val fragment: AbhaAadhaarFragment) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        // Index 0 gets the create title; every other index, not only 1, gets the new-number title.
        val title = if (selectedRadioIndex == 0) {
            stringResource(R.string.abha_create_app_bar_title)
        } else {
            stringResource(R.string.creating_new_abha_number)
        }
        AbhaAppBar(
            title = title,
            onBackClick = AbhaAppBarBackAction(
                selectedRadioIndex,
                setSelectedRadioIndex,
                fragment,
            )
        )
    }
}
