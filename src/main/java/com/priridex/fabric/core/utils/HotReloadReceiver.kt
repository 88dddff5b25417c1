/*
 * Broadcast receiver that passes every intent it receives, unchanged, to the handler lambda given
 * at construction.
 */
package com.priridex.fabric.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HotReloadReceiver(context: Context, intentAction: String = "hotreload", receiver: (Intent) -> Unit): BroadcastReceiver() {

    private val intentHandler = receiver

    override fun onReceive(context: Context, intent: Intent) {
        intentHandler(intent)
    }
}
