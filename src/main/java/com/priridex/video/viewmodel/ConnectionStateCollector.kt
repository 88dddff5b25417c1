/*
 * Turns each received connection state into a NetConnectionUpdate, which it applies through the
 * view model's setState.
 */
package com.priridex.video.viewmodel

import com.priridex.fabric.core.extensions.ConnectionState

class ConnectionStateCollector(private val model: VideoPlayerViewModel) {
    suspend operator fun invoke(state: ConnectionState) {
        model.setState(NetConnectionUpdate(state))
    }
}
