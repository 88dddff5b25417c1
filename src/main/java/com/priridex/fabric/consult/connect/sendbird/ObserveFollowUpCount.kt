/*
 * Collects the view model's follow-up count and updates this fragment's subtitle from each value.
 */
package com.priridex.fabric.consult.connect.sendbird

internal suspend fun SendbirdMessageFragment.observeFollowUpCount() {
  viewModel.followUpMessageCount.collect(FollowUpCountCollector(this@observeFollowUpCount))
}
