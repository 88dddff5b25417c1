/*
 * Runnable singleton that disconnects the socket only if, when it runs, the app is still in
 * background, background disconnect is enabled and the socket is connected.
 */
package com.sendbird.android

internal object BackgroundDisconnectTask : Runnable {
    override fun run() {
        // The state is checked at run time, not when the task is queued, so returning to
        // foreground before it runs cancels the disconnect.
        if (SendBird.isAppState(SendBird.AppState.BACKGROUND) && SendBird.backgroundDisconnectEnabled) {
            val socketManager = SocketManager.InstanceHolder.instance
            if (socketManager.isConnected()) {
                socketManager.connection?.clientHandler?.let { Connection.ClientHandler.disconnect(it) }
            }
        }
    }
}
