/*
 * Holds three composables for the consult screens. Two are error layouts that stack a message over
 * a retry control and call the caller's lambda when it is tapped: ErrorComponent is the full form
 * with an image and a filled button, and ErrorItem is the compact form with a text button.
 * connectivityState turns the device's connectivity changes into compose State, so a screen
 * reading it recomposes when the connection changes.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priridex.fabric.core.extensions.ConnectionState
import com.priridex.fabric.core.extensions.getCurrentConnectivityState
import com.priridex.fabric.core.extensions.observeConnectivityAsFlow
import com.priridex.fabric.module.consult.R

/**
 * The consult screens' full error state: the no-internet image, the message and a Retry button.
 */
@Composable
fun ErrorComponent(modifier: Modifier, message: String, onRetry: () -> Unit) {
    // The caller's modifier comes first in the chain, so its own size and placement apply before
    // the full width and the 16dp padding added here.
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The message doubles as the image's content description, so a screen reader speaks the
        // same text that is shown below it.
        Image(painter = painterResource(R.drawable.ic_no_internet), contentDescription = message)
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = message, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(10.dp))
        Button(onClick = onRetry) {
            Text(text = "Retry")
        }
    }
}

/**
 * A failed page of a paged list: the error's message and a Retry text button.
 */
@Composable
fun ErrorItem(message: String?, modifier: Modifier, onClickRetry: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null message shows as empty text, and the Retry button still appears under it.
        Text(text = message.orEmpty())
        TextButton(onClick = onClickRetry) {
            Text(text = "Retry", fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The device's connectivity as compose state, updated while the caller is in composition.
 */
@Composable
fun connectivityState(): State<ConnectionState> {
    val context = LocalContext.current
    // The first value is read at once, so the first frame already shows the current state instead
    // of waiting for the flow to emit.
    return produceState(initialValue = getCurrentConnectivityState(context)) {
        // Collection runs in produceState's coroutine, which is cancelled when the caller leaves
        // composition, and that ends the observation.
        context.observeConnectivityAsFlow().collect { value = it }
    }
}
