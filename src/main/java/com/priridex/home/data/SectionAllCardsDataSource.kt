/*
 * Page-keyed paging source that fetches a section's cards one page at a time. Depending on
 * urlExists, it calls either the plain all-cards endpoint or the search endpoint with the stored
 * url. Each load posts its state to networkState and the whole Section to response, then hands the
 * cards to the paging callback. A failed load stores a closure that repeats it, and retryAllFailed
 * runs that closure on the network scheduler. loadBefore does nothing, so the list only grows
 * forward.
 */
package com.priridex.home.data

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.home.data.network.SectionAllCardsApi
import com.priridex.home.model.Card
import com.priridex.home.model.Section
import java.io.IOException
import retrofit2.Response

@StabilityInferred(parameters = 0)
class SectionAllCardsDataSource(
    private val api: SectionAllCardsApi,
    private val preferenceUtils: PreferenceUtils,
    private val schedulerProvider: BaseSchedulerProvider,
    private val queryParams: SectionAllCardsQueryParams
) : PageKeyedDataSource<Int, Card>() {
    /**
     * Holds the last failed load. It is cleared on success and when a retry starts, so one
     * retryAllFailed call replays it at most once.
     */
    private var retryAction: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    val response = MutableLiveData<Section>()

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Card>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Card>
    ) {
        networkState.postValue(NetworkState.INITIAL_LOADING)

        // Reuses the same params and callback, so a retried load still delivers its result to the
        // paging library.
        val callApiError: () -> Unit = {
            retryAction = { loadInitial(params, callback) }
            networkState.postValue(NetworkState.INITIAL_ERROR)
        }

        var responseSection: Response<Section>? = null
        try {
            responseSection = if (!queryParams.urlExists) {
                api.getAllCards(
                    preferenceUtils.getStringPreference("profile_token"),
                    queryParams.toQueryMap(),
                    "1"
                ).execute()
            } else {
                // Without a url there is nothing to search, so the load fails
                queryParams.url?.let { url ->
                    api.getSearchHomeAllCards(
                        url,
                        preferenceUtils.getStringPreference("profile_token"),
                        queryParams.toQueryMap(),
                        "1"
                    ).execute()
                }
            }
        } catch (ioException: IOException) {
            // Only IOException is handled here; any other exception thrown by the call propagates
            // to the caller.
            callApiError()
            return
        }

        val section = responseSection?.body()

        // A null response (urlExists with no url), an HTTP error status or an empty body all count
        // as a failure.
        if (responseSection == null || !responseSection.isSuccessful || section == null) {
            callApiError()
            return
        }

        // The next key is page + 1 only while page < total: page 1 of 3 gives 2, while page 3 of 3
        // gives null, which ends paging.
        val nextPage = section.page.takeIf { it < section.total }?.plus(1)
        retryAction = null
        response.postValue(section)
        networkState.postValue(NetworkState.LOADED)
        callback.onResult(section.cards, section.page, nextPage)
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Card>
    ) {
        // LOADING and ERROR, unlike the INITIAL_ states, let the UI tell a failing later page from
        // a failing first page.
        networkState.postValue(NetworkState.LOADING)

        val callApiError: () -> Unit = {
            retryAction = { loadAfter(params, callback) }
            networkState.postValue(NetworkState.ERROR)
        }

        var responseSection: Response<Section>? = null
        try {
            responseSection = if (!queryParams.urlExists) {
                // The page number is the next key from the previous result, for example 2 after
                // page 1 of 3.
                api.getAllCards(
                    preferenceUtils.getStringPreference("profile_token"),
                    queryParams.toQueryMap(),
                    params.key.toString()
                ).execute()
            } else {
                // Without a url there is nothing to search, so the load fails
                queryParams.url?.let { url ->
                    api.getSearchHomeAllCards(
                        url,
                        preferenceUtils.getStringPreference("profile_token"),
                        queryParams.toQueryMap(),
                        params.key.toString()
                    ).execute()
                }
            }
        } catch (ioException: IOException) {
            callApiError()
            return
        }

        val section = responseSection?.body()

        if (responseSection == null || !responseSection.isSuccessful || section == null) {
            callApiError()
            return
        }

        retryAction = null
        response.postValue(section)
        networkState.postValue(NetworkState.LOADED)
        callback.onResult(section.cards, section.page.takeIf { it < section.total }?.plus(1))
    }

    fun retryAllFailed() {
        val prevAction = retryAction
        // Cleared before scheduling so a second call cannot start the same action twice; the
        // action sets it again if it fails.
        retryAction = null
        prevAction?.let {
            schedulerProvider.network().execute { prevAction() }
        }
    }
}
