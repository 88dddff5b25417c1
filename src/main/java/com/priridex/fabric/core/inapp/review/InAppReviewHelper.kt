/*
 * Gates the Play in-app review on a Remote Config flag, fetches a review handle ahead of time, and
 * later launches the review flow with it. initInAppReview must run first: it creates the review
 * manager and requests review info, which ReviewHelperCompleteListener saves into reviewInfo on
 * success. launchInAppReviewFlow passes false to its callback when that info is missing or the
 * flag is off; otherwise the flow listeners deliver the result.
 */
package com.priridex.fabric.core.inapp.review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InAppReviewHelper @Inject constructor(
        @ApplicationContext private val context: Context
) {
    private lateinit var reviewManager: ReviewManager
    /**
     * Set only after reviewManager is assigned, so a non-null value means the lateinit manager is
     * usable.
     */
    internal var reviewInfo: ReviewInfo? = null

    fun initInAppReview() {
        if (!FirebaseRemoteConfig.getInstance().getBoolean("is_in_app_review_enabled_android")) {
            return
        }
        reviewManager = ReviewManagerFactory.create(context)
        val requestReviewFlowTask = reviewManager.requestReviewFlow()

        requestReviewFlowTask
                .addOnCompleteListener(ReviewHelperCompleteListener(this))
                .addOnFailureListener(ReviewFailureLogger())
    }

    fun launchInAppReviewFlow(activity: Activity, callback: (Boolean) -> Unit) {
        if (reviewInfo == null || !FirebaseRemoteConfig.getInstance().getBoolean("is_in_app_review_enabled_android")) {
            callback.invoke(false)
            return
        }
        reviewInfo?.let {
            val launchReviewFlowTask = reviewManager.launchReviewFlow(activity, it)
            launchReviewFlowTask
                    .addOnCompleteListener(ReviewFlowCompleteListener(callback))
                    .addOnFailureListener(ReviewFlowFailureListener(callback))
        }
    }

}
