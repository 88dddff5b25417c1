/*
 * Function object that forwards each review type it receives to the fragment's
 * handlePagedListRetry.
 */
package com.priridex.profile.feedback.view.all

import com.priridex.profile.feedback.data.model.ReviewType

private class PagedListRetryAction(val fragment: AllFeedbackFragment) : Function1<ReviewType, Unit> {
    override fun invoke(reviewType: ReviewType) = fragment.handlePagedListRetry(reviewType)
}
