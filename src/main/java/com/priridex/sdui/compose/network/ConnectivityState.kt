package com.priridex.sdui.compose.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import com.priridex.fabric.core.extensions.ConnectionState
import com.priridex.fabric.core.extensions.getCurrentConnectivityState
import com.priridex.fabric.core.extensions.observeConnectivityAsFlow

/**
 * Composable that provides the current connectivity state as a [State].
 *
 * The state automatically updates when connectivity changes.
 *
 * @return Current connectivity state as [State]
 */
@Composable
fun connectivityState(): State<ConnectionState> {
    val context = LocalContext.current
    // The initial value is read synchronously, so the first composition gets a real state before
    // the flow emits; collection stops when this leaves composition.
    return produceState(initialValue = getCurrentConnectivityState(context)) {
        context.observeConnectivityAsFlow().collect { state ->
            value = state
        }
    }
}
