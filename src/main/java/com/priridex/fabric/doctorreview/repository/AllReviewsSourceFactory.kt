/*
 * Builds a new ReviewDataSource each time paging asks for one and publishes it, so callers can
 * reach the current source's network state and retry.
 */
package com.priridex.fabric.doctorreview.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.doctorreview.model.Feedback

class AllReviewsSourceFactory(
    private val establishmentId: String,
    private val showRecommendedReviews: Boolean,
    private val reviewService: ReviewService,
    private val schedulerProvider: BaseSchedulerProvider
) : DataSource.Factory<Int, Feedback>() {
    val sourceLiveData = MutableLiveData<ReviewDataSource>()

    override fun create(): DataSource<Int, Feedback> {
        val source = ReviewDataSource(establishmentId, showRecommendedReviews, reviewService, schedulerProvider)
        // postValue delivers asynchronously, so observers may briefly still see the previous
        // source after this returns.
        sourceLiveData.postValue(source)
        return source
    }
}
