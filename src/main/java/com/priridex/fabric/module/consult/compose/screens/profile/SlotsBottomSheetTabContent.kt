/*
 * Builds one bottom-sheet tab's content. Given a TabType, invoke lays out a full-size LazyColumn
 * with 8 dp between items and hands its body to SlotsLazyColumnContent, along with the same
 * modifier and click callback.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priridex.fabric.module.consult.compose.ui.components.TabType
import com.priridex.fabric.module.consult.model.ActionType

internal class SlotsBottomSheetTabContent(
    private val modifier: Modifier,
    private val onClick: (ActionType?) -> Unit,
) : @Composable (TabType) -> Unit {

    @Composable
    override fun invoke(tab: TabType) {
        // The same modifier is applied to the column and again to every item inside it.
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = SlotsLazyColumnContent(
                tab = tab,
                modifier = modifier,
                onClick = onClick,
            ),
        )
    }
}
