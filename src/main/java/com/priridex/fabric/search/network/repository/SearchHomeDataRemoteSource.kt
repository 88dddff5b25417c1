/*
 * Pages search home sections for the Paging library from the search home endpoint, fetching each
 * page with a blocking call on the thread Paging loads on. loadInitial requests page 1 and, on a
 * network or HTTP failure, serves a bundled JSON response instead and ends paging. loadAfter
 * requests later pages and, on failure, records itself as the retry action and posts ERROR. Each
 * load posts its progress to networkStateLiveData and each successful response to
 * responseLiveData, using postValue so posting works from a background thread. retryAllFailed
 * reruns the last failed load on the network scheduler.
 */
package com.priridex.fabric.search.network.repository

import android.content.Context
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.google.gson.Gson
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.ResourcesUtils
import com.priridex.fabric.search.network.api.SearchHomeApiService
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import com.priridex.home.model.SectionStyle
import java.io.IOException
import retrofit2.Response

class SearchHomeDataRemoteSource(
    private val context: Context,
    private val searchHomeApiService: SearchHomeApiService,
    private val schedulerProvider: BaseSchedulerProvider,
    private val filters: Filters,
    private val headers: ArrayMap<String, String>,
    private val accountId: String
) : PageKeyedDataSource<Int, Section>() {

    val networkStateLiveData = MutableLiveData<NetworkState>()
    val networkState: MutableLiveData<NetworkState> get() = this.networkStateLiveData


    val responseLiveData = MutableLiveData<HomeResponse>()
    val response: MutableLiveData<HomeResponse> get() = this.responseLiveData

    /**
     * Holds the most recent failed load, captured with its params and callback; it is cleared
     * whenever a load succeeds or falls back.
     */
    private var retryAction: (() -> Any)? = null


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Section>
    ) {
        this.networkStateLiveData.postValue(NetworkState.INITIAL_LOADING)

        // Used when a load cannot deliver sections: the callback is left uncalled and the load is
        // stored for retryAllFailed.
        val retryOperation: () -> Unit = {
            this.retryAction = {
                loadInitial(params, callback)
            }
            this.networkStateLiveData.postValue(NetworkState.INITIAL_ERROR)

        }
        val response: Response<HomeResponse>? = try {
            searchHomeApiService.getSearchHome(
                headers,
                "1",
                accountId,
                filters.cityName

            ).execute()
        } catch (e: IOException) {
            ApiErrorHandler.handleException(e, "SearchHomeDataRemoteSource")
            LogUtils.logException(e)
            null
        }

        if (response?.isSuccessful == true) {
            // A successful response with an empty body counts as a failed load, not as a fallback
            // case.
            val data = response.body() ?: return retryOperation()
            this.retryAction = null
            this.responseLiveData.postValue(data)
            this.networkStateLiveData.postValue(NetworkState.LOADED)
            // The next key is page + 1, so page 1 leads loadAfter to request page 2; no previous
            // key is given.
            callback.onResult(data.sections, null, data.page + 1)
        } else {
            if (response != null) {
                ApiErrorHandler.handleResponseError(response, "SearchHomeDataRemoteSource")
            }
            // Fall back to the bundled search home response
            val asset = ResourcesUtils.getStringAsset(context, "json/search_home.json")


            val data = Gson().fromJson<HomeResponse>(asset,HomeResponse::class.java)
            this.retryAction = null
            this.responseLiveData.postValue(data)
            this.networkStateLiveData.postValue(NetworkState.LOADED)
            val sections = data.sections
            // A null next key tells Paging there are no more pages after the bundled sections.
            callback.onResult(sections, null, null)
        }
    }

    /**
     * Earlier pages are never loaded; loadInitial already passes null as the previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Section>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Section>
    ) {
        this.networkStateLiveData.postValue(NetworkState.LOADING)
        val retryOperation: () -> Unit = {
            this.retryAction = {
                loadAfter(params, callback)
            }
            this.networkStateLiveData.postValue(NetworkState.ERROR)
        }
        val response: Response<HomeResponse>? = try {
            searchHomeApiService.getSearchHome(
                headers,
                params.key.toString(),
                accountId,
                filters.cityName
            ).execute()
        } catch (e: IOException) {
            ApiErrorHandler.handleException(e, "SearchHomeDataRemoteSource")
            LogUtils.logException(e)
            null
        }
        if (response?.isSuccessful == true) {
            val data = response.body() ?: return retryOperation()
            // An empty page while page < total is replaced by a single EMPTY-style section, so a
            // page delivered before the last one is never empty; for page 3 of total 5 with no
            // sections, one placeholder goes out and the next key is 4.
            val sectionList =
                if (data.sections.isEmpty() && data.page < data.total) listOf(
                    Section(
                        style = SectionStyle.EMPTY.strValue
                    )
                ) else data.sections
            this.retryAction = null
            this.responseLiveData.postValue(data)
            this.networkStateLiveData.postValue(NetworkState.LOADED)
            callback.onResult(sectionList, data.page + 1)
        } else {
            if (response != null) {
                ApiErrorHandler.handleResponseError(response, "SearchHomeDataRemoteSource")
            }
            retryOperation.invoke()
        }
    }

    fun retryAllFailed() {
        // Clearing before running means a second call does nothing until the rerun load fails
        // again and stores a new action.
        val prevRetry = this.retryAction
        this.retryAction = null
        prevRetry?.let {
            schedulerProvider.network().execute {
                it()
            }
        }
    }
}
