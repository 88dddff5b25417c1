package com.priridex.profile.feedback.data

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.profile.feedback.data.model.ProfileFeedbackData
import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery
import com.priridex.profile.feedback.data.model.ReviewContextsData
import com.priridex.profile.feedback.data.network.ProfileFeedbackApi
import com.priridex.profile.feedback.data.network.ProfileFeedbackDataSourceFactory
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.await

/**
 * A repository for profile feedback data.
 *
 * The repository is used as the single source of truth to provide data from multiple sources.
 * For the provider profile, it uses [ProfileFeedbackApi] which fetches data from the
 * network.
 *
 * It also leverages the Paging Library for fetching reviews in pages.
 */
class ProfileFeedbackRepository @Inject constructor(
        private val profileFeedbackApi: ProfileFeedbackApi,
        private val schedulerProvider: BaseSchedulerProvider
) {

    /**
     * Get the list of feedback feed data.
     *
     * @param searchQuery that helps in search feedback list.
     * @return [PagedResponse] containing items and helper functionality/observable for the paged fetch of feedback list.
     **/
    fun getFeedbackList(searchQuery: ProfileFeedbackSearchQuery): PagedResponse<ProfileFeedback.ReviewItem, ProfileFeedback.ReviewItem> {
        // A new factory per call, so each search keeps its own data sources and paging state.
        val dataSourceFactory = ProfileFeedbackDataSourceFactory(searchQuery, profileFeedbackApi, schedulerProvider)

        // Pages of 10, with the next fetched when 5 items from the end; no placeholders, so the
        // list holds only loaded items.
        val pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(10)
                .setPrefetchDistance(5)
                .setInitialLoadSizeHint(1)
                .build()

        val pagedList = LivePagedListBuilder(dataSourceFactory, pagedListConfig)
                .setFetchExecutor(schedulerProvider.network()) // Fetch the pages on the network executor
                .build()

        // networkState follows whichever data source the factory currently holds; retry does
        // nothing before the first source exists.
        return PagedResponse(
                pagedList = pagedList,
                networkState = dataSourceFactory.sourceLiveData.switchMap { it.networkState },
                retry = {
                    dataSourceFactory.sourceLiveData.value?.retryAllFailed()
                }
        )
    }

    /**
     * Get feedback data.
     *
     * @param searchQuery that helps in search feedback list.
     * @return the feedback feed data.
     **/
    suspend fun getFeedbackSnippet(searchQuery: ProfileFeedbackSearchQuery): ProfileFeedbackData {
        // await suspends until the call completes and throws HttpException on a non-2xx reply.
        return withContext(schedulerProvider.ioDispatcher()) {
            // Slug wins when canQueryBySlug is true; otherwise id must be non-null or the !!
            // throws.
            if (searchQuery.canQueryBySlug) {
                profileFeedbackApi.getProfileFeedbackBySlug(
                        slug = searchQuery.slug!!,
                        page = 1,
                        profileType = searchQuery.profileType.type,
                        showRecommendedReviews = searchQuery.showRecommendedReviews,
                        contextId = searchQuery.contextId,
                        contextType = searchQuery.contextType,
                        withPractice = searchQuery.withPractice
                ).await()
            } else {
                profileFeedbackApi.getProfileFeedbackById(
                        id = searchQuery.id!!,
                        page = 1,
                        profileType = searchQuery.profileType.type,
                        showRecommendedReviews = searchQuery.showRecommendedReviews,
                        contextId = searchQuery.contextId,
                        contextType = searchQuery.contextType,
                        withPractice = searchQuery.withPractice
                ).await()
            }
        }
    }

    /**
     * Get the review contexts data.
     *
     * @param query that identifies the provider by id or, if the id is blank, by slug.
     * @return Response<ReviewContextsData>
     **/
    suspend fun getProviderReviewContexts(query: ProfileFeedbackSearchQuery): Response<ReviewContextsData> {
        return withContext(schedulerProvider.ioDispatcher()) {
            when {
                // A null or blank id falls back to the slug, which must then be non-null; the raw
                // Response is returned, so callers check success.
                query.id.isNullOrBlank() -> getProviderReviewContextsBySlug(query.slug!!)
                else -> profileFeedbackApi.getProviderReviewContextsById(query.id)
            }
        }
    }

    /**
     * Get the review contexts data.
     *
     * @param slug to get reviewContext
     * @return Response<ReviewContextsData>
     **/
    suspend fun getProviderReviewContextsBySlug(slug: String): Response<ReviewContextsData> {
        // Runs in the caller's context; getProviderReviewContexts wraps it in the IO dispatcher.
        return profileFeedbackApi.getProviderReviewContextsBySlug(slug)
    }
}
