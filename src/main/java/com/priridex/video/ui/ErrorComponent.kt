/*
 * Shows a centred error state made of a no-internet image, the given message in white text and a
 * Retry button that calls retry.
 */
package com.priridex.video.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priridex.video.R

@Composable
internal fun ErrorComponent(
    modifier: Modifier, message: String, retry: () -> Unit
) {
    // The column fills its space with 16dp padding and centres its children on both axes, so the
    // group stays in the middle whatever the message length.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier is reused on the image, spacers and button, so any size or padding
        // it carries applies to each of them too.
        Image(
            painter = painterResource(id = R.drawable.ic_no_internet),
            contentDescription = "No Internet",
            modifier = modifier
        )
        Spacer(modifier = modifier.height(10.dp))
        Text(
            text = message,
            color = Color.White,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = modifier.height(10.dp))
        // The button only invokes retry; reloading and hiding this component are left to the
        // caller.
        TextButton(
            onClick = retry,
            modifier = modifier
        ) {
            Text(text = "Retry")
        }
    }

}
