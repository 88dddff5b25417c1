/*
 * Renders the navigation sections held in a Compose State as a composable function object. The
 * list is read during composition, so a new state value redraws it. Only items typed "navigation"
 * are drawn, in list order. Each one gets a handler that closes the sheet and tracks a close
 * action, and passes any other action to onClick.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel
import com.priridex.fabric.module.consult.compose.ui.components.Navigation
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem

private class NavigationSection(
        private val nav: State<List<SectionsItem>?>,
        private val modifier: Modifier,
        private val closeSheet: () -> Unit,
        private val viewModel: ConsultProfileViewModel,
        private val onClick: (ActionType?) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A null list draws nothing, and the !! below relies on this check.
        if (nav.value != null) {
            for (item in nav.value!!) {
                if (item.type == "navigation") {
                    Navigation(
                            modifier = modifier,
                            navigation = item,
                            onClick = NavigationActionHandler(closeSheet, viewModel, onClick)
                    )
                }
            }
        }
    }
}
