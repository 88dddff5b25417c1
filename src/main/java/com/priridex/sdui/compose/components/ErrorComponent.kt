/*
 * Draws a full-screen, centred error view with an offline image, the caller's message and a Retry
 * button that runs the given callback. A preview renders it with a retry that does nothing.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.sdui.compose.R

/**
 * Keeps no state of its own, and each tap on Retry only invokes retry, so reloading and hiding
 * this view are up to the caller.
 */
@Composable
fun ErrorComponent(modifier: Modifier, message: String, retry: () -> Unit) {
    // The caller's modifier is applied to this Column only.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The content description is fixed text, so screen readers announce the same words
        // whatever message is shown.
        Image(
            painter = painterResource(id = R.drawable.ic_no_internet),
            contentDescription = "No Internet",
            modifier = Modifier,
        )
        // Equal 10dp gaps on each side keep the message evenly spaced between the image and the
        // button.
        Spacer(modifier = Modifier.height(10.dp))
        // Centring keeps multi-line messages lined up under the centred image.
        Text(message, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(10.dp))
        TextButton(onClick = retry, modifier = Modifier) {
            Text(text = "Retry")
        }
    }
}

@Preview
@Composable
fun NoInternet() {
    // The empty trailing lambda makes Retry do nothing in the preview.
    ErrorComponent(Modifier, "No Internet") {}
}
