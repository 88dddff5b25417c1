/*
 * Function object that, like PagedListRetryAction, passes each review type to the fragment's
 * handlePagedListRetry.
 */
package com.priridex.profile.feedback.view.all

import com.priridex.profile.feedback.data.model.ReviewType

private class PagedListRetryAction2(val fragment: AllFeedbackFragment) : Function1<ReviewType, Unit> {
    override fun invoke(reviewType: ReviewType) = fragment.handlePagedListRetry(reviewType)
}
