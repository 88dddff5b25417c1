package com.priridex.fabric.consult.connect.sendbird

/**
 * Starts observing online presence updates.
 *
 * Each update changes the status indicator color and the subtitle text
 * through [OnlinePresenceCollector].
 */
suspend fun SendbirdMessageFragment.observeUserOnlinePresence() {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.userOnlinePresence.collect(OnlinePresenceCollector(this))
}
