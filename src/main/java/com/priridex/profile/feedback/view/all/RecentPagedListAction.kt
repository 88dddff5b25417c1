/*
 * Delivers a paged list of review items to the first pager page whose review type is RECENT
 * through setPagedList, and drops the list when no such page exists.
 */
package com.priridex.profile.feedback.view.all

import androidx.paging.PagedList
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.profile.feedback.data.model.ReviewType

private class RecentPagedListAction(val fragment: AllFeedbackFragment) : Function1<PagedList<ProfileFeedback.ReviewItem>, Unit> {
    override fun invoke(list: PagedList<ProfileFeedback.ReviewItem>) {
        fragment.pagerAdapter.pages.find {
            it.reviewType == ReviewType.RECENT
        }?.setPagedList(list)
    }
}
