/*
 * Drives the all-reviews screen: getPagedReviews asks the repository for a paged response, and
 * networkState and reviewsList switch to follow whichever response was set last. uiState becomes
 * LOADING on request, then LOADED, ERROR or ERROR_CONNECTION as network states and retries are
 * handled. establishmentId and reviewCategory are read when getPagedReviews runs, so set them
 * first.
 */
package com.priridex.fabric.doctorreview.allreviews.viewmodel

import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.doctorreview.repository.ReviewRepository
import javax.inject.Inject

class AllReviewsViewModel @Inject constructor(
    private val reviewRepository: ReviewRepository,
    private val connectionUtils: ConnectionUtils
) : ViewModel() {

    var reviewCategory: String = "most_helpful"
    var establishmentId: String = ""

    val uiState = MutableLiveData<UiState>()
    private val reviewsResult = MutableLiveData<PagedResponse<Any, DetailedReviewViewModel>>()

    val networkState: LiveData<NetworkState> = reviewsResult.switchMap {
        it.networkState
    }
    val reviewsList: LiveData<PagedList<DetailedReviewViewModel>> = reviewsResult.switchMap {
        it.pagedList
    }

    fun getPagedReviews() {
        uiState.value = UiState.LOADING
        // postValue delivers later on the main thread, so the switched streams change only then;
        // the flag is true only for "most_helpful".
        reviewsResult.postValue(reviewRepository.getPagedReviews(establishmentId, reviewCategory == "most_helpful"))
    }


    fun handleRetry() {
        if (connectionUtils.isNetNotConnected() && reviewsList.value == null) {
            uiState.value = UiState.ERROR_CONNECTION
        } else {
            if (reviewsList.value == null)
                uiState.value = UiState.LOADING
            reviewsResult.value?.retry?.invoke()
        }
    }

    /**
     * Returns true when an error or first-page load for a still-empty list was handled here;
     * LOADED sets uiState yet returns false.
     */
    fun isInitialNetworkStateHandled(state: NetworkState?): Boolean {
        return when {
            state == NetworkState.LOADED -> {
                uiState.value = UiState.LOADED
                false
            }
            state == NetworkState.ERROR && reviewsList.value == null -> {
                uiState.value = UiState.ERROR
                true
            }
            // First page still loading: nothing to show yet
            state == NetworkState.LOADING && reviewsList.value == null -> true
            else -> false
        }
    }

}
