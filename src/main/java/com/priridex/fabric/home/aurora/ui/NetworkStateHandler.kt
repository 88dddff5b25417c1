/*
 * Passes each network state change, together with the fragment's context, on to the home adapter.
 */
package com.priridex.fabric.home.aurora.ui

import com.priridex.fabric.core.utils.NetworkState

/**
 * Handles changes in network state.
 */
internal class NetworkStateHandler(private val fragment: MainFragment) : (NetworkState) -> Unit {

    override fun invoke(networkState: NetworkState) {
        fragment.homeAdapter.setNetworkState(networkState, fragment.context)
    }
}
