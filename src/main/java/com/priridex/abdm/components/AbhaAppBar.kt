package com.priridex.abdm.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.white

/**
 * Top bar with a title, a back button wired to onBackClick, and trailing actions. The actions slot
 * defaults to empty, so callers that need no actions can leave it out.
 */
@Composable
fun AbhaAppBar(
    title: String,
    actions: (@Composable RowScope.() -> Unit)? = null,
    onBackClick: () -> Unit
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.h3
            )
        },
        modifier = Modifier.padding(0.dp),
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                AbhaAppBarSingletons.backArrowIcon()
            }
        },
        actions = actions ?: AbhaAppBarSingletons.emptyActions,
        backgroundColor = white,
        contentColor = lightBlack
    )
}

@Composable
@Preview
fun Preview_AbhaAppBar() {
    FabricDroidTheme {
        AbhaAppBarSingletons.appBarPreview()
    }
}
