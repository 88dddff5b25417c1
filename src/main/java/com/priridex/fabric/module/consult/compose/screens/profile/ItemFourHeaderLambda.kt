/*
 * Shows the fourth slot group's header as a single lazy-list item. The class is itself a
 * composable LazyItemScope lambda, so an item call can take an instance directly.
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
 * Header of the fourth slot group
 */
internal class ItemFourHeaderLambda(
    private val tab: TabType,
    private val modifier: Modifier,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        // Only the text source and the modifier vary. The font size and bold weight are fixed
        // here.
        TextComponent(
            type = tab.item4Header,
            modifier = modifier,
            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold),
        )
    }
}
