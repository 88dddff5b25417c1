/*
 * Loads a provider's feedback reviews page by page for the Android Paging library, only appending
 * forward from page 1. Each load blocks on fetchPage, which picks the slug or id endpoint from the
 * search query and turns exceptions into a null response. The load methods report progress and
 * outcome through networkState. On failure they store in retry a closure that repeats the same
 * load with the same params and callback, which retryAllFailed later runs on the network executor.
 */
package com.priridex.profile.feedback.data.network

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.profile.feedback.data.model.ProfileFeedbackData
import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery
import retrofit2.Response

class ProfileFeedbackDataSource(
    private val searchQuery: ProfileFeedbackSearchQuery,
    private val searchApi: ProfileFeedbackApi,
    private val schedulerProvider: BaseSchedulerProvider
) : PageKeyedDataSource<Int, ProfileFeedback.ReviewItem>() {
    /**
     * Holds the last failed load; a successful load clears it, and so does retryAllFailed when it
     * takes it.
     */
    private var retry: (() -> Unit)? = null
    val networkState = MutableLiveData<NetworkState>()

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Runs the request synchronously on the calling thread. Slug is checked before id, so a query
     * allowing both goes by slug. A query allowing neither throws here, and the catch below turns
     * that into null like any other failure.
     */
    private fun fetchPage(page: Int): Response<ProfileFeedbackData>? {
        return try {
            when {
                searchQuery.canQueryBySlug -> {
                    searchApi.getProfileFeedbackBySlug(
                        slug = searchQuery.slug!!,
                        page = page,
                        profileType = searchQuery.profileType.type,
                        showRecommendedReviews = searchQuery.showRecommendedReviews,
                        contextId = searchQuery.contextId,
                        contextType = searchQuery.contextType,
                        withPractice = searchQuery.withPractice
                    ).execute()
                }

                searchQuery.canQueryById -> {
                    searchApi.getProfileFeedbackById(
                        id = searchQuery.id!!,
                        page = page,
                        profileType = searchQuery.profileType.type,
                        showRecommendedReviews = searchQuery.showRecommendedReviews,
                        contextId = searchQuery.contextId,
                        contextType = searchQuery.contextType,
                        withPractice = searchQuery.withPractice
                    ).execute()
                }

                else -> {
                    throw IllegalStateException("search query has neither slug nor id")
                }
            }
        } catch (throwable: Throwable) {
            // The error is handed to the error handler and logged, then null is returned so the
            // caller treats it as a failed load.
            ApiErrorHandler.handleException(throwable, ProfileFeedbackDataSource::class.java.simpleName)
            LogUtils.logException(throwable)
            null
        }
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, ProfileFeedback.ReviewItem>
    ) {
        // Marks the first load as failed and saves a retry that reruns loadInitial with the same
        // callback.
        val handleFailure = {
            networkState.postValue(NetworkState.INITIAL_ERROR)
            retry = {
                loadInitial(params, callback)
            }
            Unit
        }
        var response: Response<ProfileFeedbackData>? = null
        try {
            networkState.postValue(NetworkState.INITIAL_LOADING)
            // The first request asks for page 1, which is also the key passed to the callback.
            response = fetchPage(INITIAL_PAGE + 1)
        } catch (throwable: Throwable) {
            //ignore
        }
        if (response?.isSuccessful == true) {
            // A successful status whose body lacks profileFeedback still counts as a failure.
            val profileFeedback = response.body()?.feedbackData?.profileFeedback ?: run {
                handleFailure.invoke()
                return
            }

            retry = null
            // A page with a null or empty review list is reported as EMPTY rather than LOADED.
            val networkState = if (profileFeedback.reviews.isNullOrEmpty().not()) {
                NetworkState.LOADED
            } else {
                NetworkState.EMPTY
            }
            this.networkState.postValue(networkState)
            // The next key is null once the returned page equals pageCount, which ends paging. For
            // example, page 2 of 5 yields key 3, and page 5 of 5 yields null.
            val nextPage = if (profileFeedback.page == profileFeedback.pageCount) {
                null
            } else {
                profileFeedback.page + 1
            }
            profileFeedback.reviews?.let {
                callback.onResult(it, INITIAL_PAGE + 1, nextPage)
            }
        } else {
            handleFailure.invoke()
        }
    }

    /**
     * Mirrors loadInitial but uses the LOADING and ERROR states, fetches the page held in
     * params.key and passes only the next key to the callback.
     */
    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, ProfileFeedback.ReviewItem>
    ) {
        val handleFailure = {
            retry = {
                loadAfter(params, callback)
            }
            networkState.postValue(NetworkState.ERROR)
            Unit
        }

        networkState.postValue(NetworkState.LOADING)
        val response = fetchPage(params.key)
        if (response?.isSuccessful == true) {
            val profileFeedback = response.body()?.feedbackData?.profileFeedback ?: run {
                handleFailure.invoke()
                return
            }

            retry = null
            val networkState = if (profileFeedback.reviews.isNullOrEmpty().not()) {
                NetworkState.LOADED
            } else {
                NetworkState.EMPTY
            }
            this.networkState.postValue(networkState)
            val nextPage = if (profileFeedback.page == profileFeedback.pageCount) {
                null
            } else {
                profileFeedback.page + 1
            }
            profileFeedback.reviews?.let {
                callback.onResult(it, nextPage)
            }
        } else {
            handleFailure.invoke()
        }
    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, ProfileFeedback.ReviewItem>
    ) {
        // ignored, since we only ever append to our initial load
    }

    /**
     * The stored closure is cleared before it is scheduled, so a second call cannot start the same
     * load twice. If the rerun fails, it stores a new retry.
     */
    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let { retry ->
            schedulerProvider.network().execute(retry)
        }
    }
}
