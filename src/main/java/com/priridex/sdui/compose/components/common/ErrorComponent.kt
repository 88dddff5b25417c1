/*
 * Composables for an error screen: a centred column shows an image, the caller's message and a
 * Retry button that calls the given lambda. NoInternet fills this in with a fixed message and a
 * retry that does nothing.
 */
package com.priridex.sdui.compose.components.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priridex.sdui.compose.R

@Composable
fun ErrorComponent(modifier: Modifier, message: String, retry: () -> Unit) {
    // The caller's modifier comes first in the chain, so anything it sets applies outside the full
    // width and the 16dp inner padding added here.
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_no_internet),
            contentDescription = "No Internet",
            modifier = Modifier,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = message,
            textAlign = TextAlign.Center,
        ) // Display error message
        Spacer(modifier = Modifier.height(10.dp))
        // retry is passed straight in as onClick, so each press calls it once, with nothing to
        // block repeated presses while a retry runs.
        Button(onClick = retry, modifier = Modifier) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
            Text(text = "Retry")
        }
    }
}

@Composable
fun NoInternet() {
    // The empty retry lambda means the button shows but pressing it has no effect.
    ErrorComponent(
        modifier = Modifier,
        message = "No Internet",
        retry = {},
    )
}
