/*
 * Turns a text view's edits into a flow. Each collection adds its own watcher, and awaitClose
 * removes that watcher when collection stops.
 */
package com.priridex.feature.chats.sendbird.utils

import android.widget.TextView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

fun TextView.textWatcherFlow(): Flow<CharSequence> {
    // The conflated buffer keeps only the newest text, so a slow collector skips the edits in
    // between.
    return callbackFlow {
        val watcher = TextChangeForwarder(this)
        addTextChangedListener(watcher)
        awaitClose {
            removeTextChangedListener(watcher)
        }
    }.buffer(Channel.CONFLATED)
}
