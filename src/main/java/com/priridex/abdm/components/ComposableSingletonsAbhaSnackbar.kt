/*
 * Defines two snackbar content lambdas that each draw a SnackbarData message in white body1 text
 * inside a centered Box padded 20dp horizontally and 16dp vertically. They differ only in
 * background color, yellow or lightBlack, and fit any slot taking a @Composable (SnackbarData) ->
 * Unit.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.white
import com.priridex.abdm.ui.theme.yellow

/**
 * background is applied before padding, so the yellow color also fills the 20dp and 16dp padded
 * area around the text.
 */
internal val yellowSnackbarContent: @Composable (SnackbarData) -> Unit = { data ->
    Box(
        modifier = Modifier
            .background(color = yellow)
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp,
            ),
        contentAlignment = Alignment.Center,
        content = {
            Text(
                text = data.message,
                style = MaterialTheme.typography.body1.copy(color = white),
            )
        },
    )
}


/**
 * Same layout as yellowSnackbarContent, with only the background swapped to lightBlack while the
 * text stays white.
 */
internal val lightBlackSnackbarContent: @Composable (SnackbarData) -> Unit = { data ->
    Box(
        modifier = Modifier
            .background(color = lightBlack)
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp,
            ),
        contentAlignment = Alignment.Center,
        content = {
            Text(
                text = data.message,
                style = MaterialTheme.typography.body1.copy(color = white),
            )
        },
    )
}
