/*
 * Routes a network state to the first pager page whose review type is RECENT, and does nothing if
 * no page matches.
 */
package com.priridex.profile.feedback.view.all

import com.priridex.fabric.core.utils.NetworkState
import com.priridex.profile.feedback.data.model.ReviewType

private class RecentNetworkStateAction(val fragment: AllFeedbackFragment) : Function1<NetworkState, Unit> {
    override fun invoke(networkState: NetworkState) {
        fragment.pagerAdapter.pages.find {
            it.reviewType == ReviewType.RECENT
        }?.handleNetworkState(networkState)
    }
}
