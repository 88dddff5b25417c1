/*
 * Collects group channels from the view model and stores each one on this fragment.
 */
package com.priridex.fabric.consult.connect.sendbird

internal suspend fun SendbirdMessageFragment.observeGroupChannel() {
  viewModel.groupChannel
    .collect(GroupChannelCollector(this@observeGroupChannel))
}
