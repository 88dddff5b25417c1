/*
 * Saves the fetched review info on InAppReviewHelper when the request succeeds; a failed task
 * leaves the previous value unchanged.
 */
package com.priridex.fabric.core.inapp.review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

class ReviewHelperCompleteListener(private val reviewHelper: InAppReviewHelper) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewHelper.reviewInfo = task.result
        }
    }

}
