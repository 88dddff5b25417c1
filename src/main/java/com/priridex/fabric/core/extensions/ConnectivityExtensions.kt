/*
 * Reports whether the device has a connection, either as a one-off check or as a Flow. The one-off
 * checks rely on isNetConnected. The flow sends the checked state at once, then a state on each
 * network callback, and distinctUntilChanged drops repeated values. Java sees these top-level
 * functions on a class named ConnectivityExtensions.
 */
@file:JvmName("ConnectivityExtensions")

package com.priridex.fabric.core.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device can reach the internet right now. */
sealed class ConnectionState {
    object Available : ConnectionState()
    object Unavailable : ConnectionState()
}

/**
 * A null context counts as not connected.
 */
fun isConnected(context: Context?): Boolean = context?.isNetConnected() == true

fun getCurrentConnectivityState(context: Context): ConnectionState =
    if (context.isNetConnected()) ConnectionState.Available else ConnectionState.Unavailable

/**
 * The current connectivity state, then every change of it while collected (network callbacks
 * registered on the connectivity manager; unregistered when the collector stops).
 */
fun Context.observeConnectivityAsFlow(): Flow<ConnectionState> = callbackFlow {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Any network gaining internet is taken as connected, without checking again.
            trySend(ConnectionState.Available)
        }

        override fun onLost(network: Network) {
            // Losing one network can leave another connected, so the state is checked again
            // instead of sending Unavailable.
            trySend(getCurrentConnectivityState(this@observeConnectivityAsFlow))
        }
    }
    // Sent before registering, so a collector gets a value even if no callback ever fires.
    trySend(getCurrentConnectivityState(this@observeConnectivityAsFlow))
    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    manager.registerNetworkCallback(request, callback)
    // The flow stays open until the collector cancels; then the callback is unregistered.
    awaitClose { manager.unregisterNetworkCallback(callback) }
}.distinctUntilChanged()
