/*
 * Reducer that marks the network connected only when the state is ConnectionState.Available; any
 * other state sets it to false.
 */
package com.priridex.video.viewmodel

import com.priridex.fabric.core.extensions.ConnectionState

class NetConnectionUpdate(private val state: ConnectionState) : (VideoPlayerViewModel.State) -> VideoPlayerViewModel.State {
    override fun invoke(current: VideoPlayerViewModel.State) = current.copy(isNetConnected = state is ConnectionState.Available)
}
