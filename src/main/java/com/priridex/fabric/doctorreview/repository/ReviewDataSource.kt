/*
 * Loads one establishment's reviews page by page over Retrofit and reports RUNNING, SUCCESS or
 * FAILED through networkState. loadInitial asks for page 1 and loadAfter asks for the key it is
 * given. Each successful response derives the next key from count, limit and page. A failed call
 * stores a closure that repeats the same load with the same callback, and retryAllFailed runs that
 * closure once on the network executor.
 */
package com.priridex.fabric.doctorreview.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.doctorreview.model.EstablishmentFeedback
import com.priridex.fabric.doctorreview.model.Feedback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReviewDataSource(private val establishmentId: String,
                       private val showRecommendedReviews: Boolean,
                       private val reviewService: ReviewService,
                       private val schedulerProvider: BaseSchedulerProvider
) : PageKeyedDataSource<Int, Feedback>() {

    /**
     * Holds the last failed load to repeat. It is set on each failure and cleared when
     * retryAllFailed takes it or after a successful first page.
     */
    private var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Feedback>) {
        networkState.postValue(NetworkState.RUNNING)
        reviewService.getEstablishmentFeedback(
                establishmentId,
                page = params.key,
                showRecommendedReviews = showRecommendedReviews)
                .enqueue(object : Callback<EstablishmentFeedback> {
                    override fun onFailure(call: Call<EstablishmentFeedback>, t: Throwable) {
                        retry = {
                            loadAfter(params, callback)
                        }
                        networkState.postValue(NetworkState.FAILED)
                    }

                    override fun onResponse(call: Call<EstablishmentFeedback>, response: Response<EstablishmentFeedback>) {
                        val body = response.body()
                        if (response.isSuccessful && body != null) {
                            networkState.postValue(NetworkState.SUCCESS)
                            // The next key is page + 1 only while items remain. With count 25,
                            // limit 10 and page 2, 25 > 20 gives key 3. On page 3, 25 > 30 fails,
                            // so null ends paging.
                            callback.onResult(body.feedbacks,
                                    if (body.count > (body.limit * body.page)) body.page + 1 else null)
                        } else {
                            // A non-success status or a missing body counts as a failure and is
                            // retried the same way as a transport error.
                            retry = {
                                loadAfter(params, callback)
                            }
                            networkState.postValue(NetworkState.FAILED)
                        }
                    }
                })
    }

    /**
     * Paging only moves forward, because loadInitial passes null as the previous key, so this is
     * never asked to load anything.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Feedback>) {
        // no op
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Feedback>) {
        networkState.postValue(NetworkState.RUNNING)
        reviewService.getEstablishmentFeedback(
                establishmentId,
                1,
                showRecommendedReviews = showRecommendedReviews)
                .enqueue(object : Callback<EstablishmentFeedback> {
                    override fun onFailure(call: Call<EstablishmentFeedback>, t: Throwable) {
                        retry = {
                            loadInitial(params, callback)
                        }
                        networkState.postValue(NetworkState.FAILED)
                    }

                    override fun onResponse(call: Call<EstablishmentFeedback>, response: Response<EstablishmentFeedback>) {
                        val body = response.body()
                        if (response.isSuccessful && body != null) {
                            retry = null
                            networkState.postValue(NetworkState.SUCCESS)
                            // The previous key is null because page 1 is first, and the next key
                            // uses the same count check as loadAfter.
                            callback.onResult(body.feedbacks,
                                    null,
                                    if (body.count > (body.limit * body.page)) body.page + 1 else null)
                        } else {
                            retry = {
                                loadInitial(params, callback)
                            }
                            networkState.postValue(NetworkState.FAILED)
                        }
                    }
                })
    }

    /**
     * Takes the pending retry and clears it before running it, so a repeated call does nothing and
     * a new failure can store its own closure.
     */
    fun retryAllFailed() {
        val error = retry
        retry = null
        error?.let {
            schedulerProvider.network().execute { it() }
        }
    }
}
