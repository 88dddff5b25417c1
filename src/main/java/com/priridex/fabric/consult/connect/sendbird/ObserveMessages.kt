/*
 * Collects message batches from the view model into this fragment's chat adapter.
 */
package com.priridex.fabric.consult.connect.sendbird

internal suspend fun SendbirdMessageFragment.observeMessages() {
  viewModel.messages.collect(MessageListCollector(this@observeMessages))
}
