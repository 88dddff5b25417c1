/*
 * Shows a scrollable row of text tabs and reports clicks by index. It holds no selection state, so
 * the caller must feed the clicked index back as currentTab for the selection to move.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun Tabs(
    modifier: Modifier,
    currentTab: Int = 0,
    tabs: List<String>,
    onTabClick: (Int) -> Unit,
) {
    // currentTab should be a valid index into tabs. Zero edgePadding aligns the first tab with the
    // row's start.
    ScrollableTabRow(
        selectedTabIndex = currentTab,
        modifier = modifier.fillMaxWidth(),
        backgroundColor = Color.White,
        edgePadding = 0.dp
    ) {
        // Only the selected index gets an ExtraBold label. For example, currentTab 2 bolds the
        // third label.
        tabs.forEachIndexed { index, _ ->
            val selected = currentTab == index
            Tab(selected = selected,
                onClick = { onTabClick(index) },
                text = {
                    Text(
                        text = tabs[index],
                        color = Color.Black,
                        fontWeight = if (currentTab == index) FontWeight.ExtraBold else FontWeight.Normal
                    )
                })
        }
    }
}
