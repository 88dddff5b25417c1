/*
 * Serves reviews in two forms: a LiveData paged list for the full list and a single Call for a
 * short preview. getPagedReviews passes a source factory to LivePagedListBuilder and wraps each
 * Feedback in a DetailedReviewViewModel. Network state and retry follow whichever data source is
 * current.
 */
package com.priridex.fabric.doctorreview.repository

import android.app.Application
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.doctorreview.allreviews.viewmodel.DetailedReviewViewModel
import com.priridex.fabric.doctorreview.model.EstablishmentFeedback
import javax.inject.Inject
import retrofit2.Call

class ReviewRepository @Inject constructor(
    private val application: Application,
    private val reviewService: ReviewService,
    private val schedulerProvider: BaseSchedulerProvider
) {
    companion object {
        const val DEFAULT_ITEM_COUNT_IN_A_PAGE = 10
    }

    fun getPagedReviews(
        establishmentId: String,
        showRecommendedReviews: Boolean,
        pageSize: Int = DEFAULT_ITEM_COUNT_IN_A_PAGE
    ): PagedResponse<Any, DetailedReviewViewModel> {
        val sourceFactory = AllReviewsSourceFactory(establishmentId,
            showRecommendedReviews,
            reviewService,
            schedulerProvider)
        // Each item gets its own view model, with its Feedback placed in the feedback LiveData.
        val factory = sourceFactory.map {
            DetailedReviewViewModel(application).apply {
                feedback.value = it
            }
        }
        // The prefetch distance equals the page size, so the next page is requested once the list
        // is within one page of its end.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setEnablePlaceholders(false)
            .setPrefetchDistance(pageSize)
            .build()
        val reviews = LivePagedListBuilder(factory, config)
            .setFetchExecutor(schedulerProvider.network())
            .build()
        // switchMap follows the latest source the factory posts, so after the source is recreated
        // the state comes from the new one.
        val networkState = sourceFactory.sourceLiveData.switchMap {
            it.networkState
        }
        return PagedResponse(
            pagedList = reviews,
            networkState = networkState,
            retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() }
        )
    }

    /**
     * Fetches only the first page, three reviews by default, and leaves running the Call to the
     * caller.
     */
    fun getReviews(
        establishmentId: String,
        showRecommendedReviews: Boolean,
        pageSize: Int = 3
    ): Call<EstablishmentFeedback> {
        return reviewService.getEstablishmentFeedback(
            establishmentId,
            page = 1,
            limit = pageSize,
            showRecommendedReviews = showRecommendedReviews
        )
    }
}
