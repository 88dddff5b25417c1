/*
 * Builds the home screen's app bar: a localized title, a create-new action wired to the shared
 * sheet state, and a back action that finishes the hosting activity.
 */
package com.priridex.abdm.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.ui.home.components.BottomSheetPhase

internal class AbhaAppBarContent(
    private val fragment: AbhaHomeFragment,
    private val showBottomSheet: () -> Unit,
    private val contentPhase: MutableState<BottomSheetPhase>
) {

    @Composable
    operator fun invoke() {
        // The actions lambda passes its row scope into AppBarActionsContent as an argument.
        AbhaAppBar(
            title = stringResource(R.string.abha),
            actions = { AppBarActionsContent(fragment, showBottomSheet, contentPhase)(this) },
            onBackClick = FinishActivityAction(fragment)
        )
    }
}
