/*
 * Draws a success-style snackbar that is laid out exactly like the error one, with the message
 * from SnackbarData in white body1 text. The only difference is that the rounded 4.dp box is
 * filled with the theme's green.
 */
package com.priridex.abdm.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.abdm.ui.theme.green
import com.priridex.abdm.ui.theme.white

internal object GreenSnackbarContent {

    /**
     * The padding before background sets the 20.dp side margin outside the green box. The padding
     * after it sets the inner space around the text, so swapping them would change which area is
     * coloured.
     */
    val content: @Composable (SnackbarData) -> Unit = { data ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(green, RoundedCornerShape(4.dp))
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {
            // The text uses the body1 style from MaterialTheme with its colour replaced by white,
            // which keeps it readable on the green background.
            Text(
                text = data.message,
                style = MaterialTheme.typography.body1.copy(white)
            )
        }
    }
}
