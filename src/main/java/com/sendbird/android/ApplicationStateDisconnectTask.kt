/*
 * Runnable wrapper that calls disconnectInternal on the given ApplicationStateHandler when
 * executed.
 */
package com.sendbird.android

internal class ApplicationStateDisconnectTask(
    private val handler: ApplicationStateHandler
) : Runnable {
    override fun run() {
        handler.disconnectInternal()
    }
}
