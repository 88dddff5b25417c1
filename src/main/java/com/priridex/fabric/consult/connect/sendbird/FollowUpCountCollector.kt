/*
 * Writes the number of follow-up messages left into the fragment's subtitle.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.R

import kotlinx.coroutines.flow.FlowCollector

internal class FollowUpCountCollector(
  private val fragment: SendbirdMessageFragment
) : FlowCollector<Int> {

  override suspend fun emit(followUpCount: Int) {
    // A count of zero or below leaves the existing subtitle unchanged.
    if (followUpCount > 0) {
      fragment.binding.subtitle.text =
        fragment.getString(R.string.messages_left, fragment.metaData?.description, followUpCount)
    }
  }
}
