/*
 * Shows tab.item3Header as bold 12 sp text through TextComponent, as the content of one lazy list
 * item.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.priridex.fabric.module.consult.compose.ui.components.TabType
import com.priridex.fabric.module.consult.compose.ui.components.TextComponent

/**
 * As a LazyItemScope extension it runs only inside a lazy list item's content, and the caller's
 * modifier passes through unchanged.
 */
@Composable
private fun LazyItemScope.Item3HeaderText(tab: TabType, modifier: Modifier) {
    TextComponent(
        type = tab.item3Header,
        modifier = modifier,
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    )
}
