/*
 * Creates a new paged feedback source for one search query each time the Paging library asks and
 * publishes that instance through sourceLiveData. Paging calls create again after a source is
 * invalidated, so observers of sourceLiveData can follow the current source's networkState and
 * retryAllFailed.
 */
package com.priridex.profile.feedback.data.network

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery

class ProfileFeedbackDataSourceFactory(
    private val searchQuery: ProfileFeedbackSearchQuery,
    private val searchApi: ProfileFeedbackApi,
    private val schedulerProvider: BaseSchedulerProvider
) : DataSource.Factory<Int, ProfileFeedback.ReviewItem>() {
    val sourceLiveData = MutableLiveData<ProfileFeedbackDataSource>()
    override fun create(): DataSource<Int, ProfileFeedback.ReviewItem> {
        val source = ProfileFeedbackDataSource(
            searchQuery,
            searchApi,
            schedulerProvider
        )
        sourceLiveData.postValue(source)
        return source
    }
}
