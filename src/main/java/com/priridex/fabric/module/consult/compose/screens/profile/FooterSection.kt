/*
 * Renders the footer sections held in a Compose State as a composable function object. The list is
 * read during composition, so a new state value redraws it. Each item is drawn by its type string,
 * in list order. Footer items get clicks wrapped by OpenSheetHandler, so an open-sheet action
 * opens the sheet and is tracked. Horizontal lists pass clicks straight to onClick.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel
import com.priridex.fabric.module.consult.compose.ui.components.Footer
import com.priridex.fabric.module.consult.compose.ui.components.HorizontalList
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem

private class FooterSection(
        private val footer: State<List<SectionsItem>?>,
        private val modifier: Modifier,
        private val onClick: (ActionType?) -> Unit,
        private val openSheet: () -> Unit,
        private val viewModel: ConsultProfileViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A null list draws nothing, and the !! below relies on this check.
        if (footer.value != null) {
            for (item in footer.value!!) {
                // Items whose type is neither "horizontal_list" nor "footer" are skipped without
                // output.
                when (item.type) {
                    "horizontal_list" -> {
                        HorizontalList(
                                modifier = modifier,
                                horizontalList = item,
                                onClick = onClick
                        )
                    }

                    "footer" -> {
                        Footer(
                                modifier = modifier,
                                footer = item,
                                onClick = OpenSheetHandler(openSheet, viewModel, onClick)
                        )
                    }
                }
            }
        }
    }

}
