package com.priridex.abdm.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaTextButton
import com.priridex.abdm.ui.home.components.BottomSheetPhase
import com.priridex.abdm.ui.theme.lightBlack

/**
 * The app bar's actions, called from the actions slot's lambda with its scope (a class cannot
 * implement a composable function type: the Compose compiler gives it no composer-taking invoke).
 */
internal class AppBarActionsContent(
    private val fragment: AbhaHomeFragment,
    private val showBottomSheet: () -> Unit,
    private val contentPhase: MutableState<BottomSheetPhase>
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The "+ " prefix is prepended to the localized label. A new click handler is built on
        // each composition, sharing the same sheet callback and phase state.
        AbhaTextButton(
            text = "+ " + stringResource(R.string.create_new_abha),
            textStyle = TextStyle(color = lightBlack),
            contentPadding = ButtonDefaults.TextButtonContentPadding,
            onClick = CreateNewFamilyClick(fragment, showBottomSheet, contentPhase)
        )
    }
}
