/*
 * Collects the view model's group channels with the shared name-reading collector.
 */
package com.priridex.fabric.consult.connect.sendbird

internal suspend fun SendbirdMessageFragment.observeChannelName() {
  viewModel.groupChannel.collect(ChannelNameCollector.instance())
}
