/*
 * Loads establishment search results page by page for the Paging library, calling the search API
 * synchronously with a fixed query and reporting progress through LiveData. loadInitial fetches
 * page 1 and publishes the search data, the filters and a banner row. loadAfter then appends later
 * pages, using the next key taken from the response's page meta. A failed load stores itself in
 * retryAction so that retryAllFailed can replay it on the network executor.
 */
package com.priridex.fabric.search.establishment.model.repo

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.search.establishment.model.EstablishmentSearch
import com.priridex.fabric.search.establishment.model.EstablishmentSearchData
import com.priridex.fabric.search.omnihelpers.Filter
import com.priridex.fabric.search.resulthelpers.SearchBannersData
import com.priridex.fabric.search.resulthelpers.SearchResultDataBaseInterface
import java.io.IOException
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Response

class EstablishmentDataSource(
    private val searchQuery: EstablishmentSearchQuery,
    private val establishmentSearchApi: EstablishmentSearchApi,
    private val schedulerProvider: BaseSchedulerProvider
) : PageKeyedDataSource<Int, SearchResultDataBaseInterface>() {

    // keep a function reference for the retry event
    private var retryAction: (() -> Unit)? = null

    /**
     * For appended pages this moves through LOADING, LOADED and ERROR; for the first page it moves
     * through INITIAL_LOADING, then INITIAL_ERROR, EMPTY or LOADED.
     */
    val networkState = MutableLiveData<NetworkState>()
    val filters: MutableLiveData<ArrayList<Filter>> = MutableLiveData()
    val search: MutableLiveData<EstablishmentSearch> = MutableLiveData()
    /**
     * Starts at 0, then holds the key of the last page that loaded, which is 1 after the first
     * load.
     */
    val pageNumber: MutableLiveData<Int> = MutableLiveData<Int>().apply { postValue(0) }

    /**
     * Builds a call from every field of the stored query plus the page number; the load methods
     * execute it synchronously.
     */
    private fun fetchPage(page: Int): Call<EstablishmentSearchData> = with(searchQuery) {
        establishmentSearchApi.getEstablishmentResults(
            query,
            category,
            locality.city,
            locality.locality,
            locality.type,
            page,
            profileType,
            latitude,
            longitude,
            filters
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SearchResultDataBaseInterface>
    ) {
        // set network value to loading
        networkState.postValue(NetworkState.LOADING)

        val retry = {
            retryAction = { loadAfter(params, callback) }
            networkState.postValue(NetworkState.ERROR)
        }

        // An IOException becomes null and, like an unsuccessful HTTP status, takes the retry path
        // below.
        val response: Response<EstablishmentSearchData>? = try {
            fetchPage(params.key).execute()
        } catch (e: IOException) {
            null
        }

        if (response?.isSuccessful == true) {
            val responseAsArray = response.body()

            // A successful response with no body counts as a failure and can be retried.
            if (responseAsArray == null) {
                retry()
            } else {
                retryAction = null

                // update page number
                pageNumber.postValue(params.key)
                // set network value to loaded
                networkState.postValue(NetworkState.LOADED)

                val searchMeta = responseAsArray.searchData.establishmentResults.searchMeta
                // The next key comes from the response's page, not from params.key: page 3 not
                // completed gives key 4, and a completed search gives null, which stops appending.
                callback.onResult(
                    responseAsArray.searchData.establishmentResults.results,
                    if (searchMeta.areResultsCompleted()) {
                        null
                    } else {
                        searchMeta.page + 1
                    }
                )
            }
        } else {
            retry()
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SearchResultDataBaseInterface>
    ) {
        // ignored, since we only ever append to our initial load
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SearchResultDataBaseInterface>
    ) {
        // The first request always asks for page 1, whatever Paging passes in params.
        val pageNumberAsFirstPage = 1
        networkState.postValue(NetworkState.INITIAL_LOADING)

        val retry = {
            retryAction = { loadInitial(params, callback) }
            networkState.postValue(NetworkState.INITIAL_ERROR)
        }

        val response: Response<EstablishmentSearchData>? = try {
            fetchPage(pageNumberAsFirstPage).execute()
        } catch (e: IOException) {
            null
        }

        if (response?.isSuccessful == true) {

            val responseAsArray = response.body()

            if (responseAsArray == null) {
                networkState.postValue(NetworkState.INITIAL_ERROR)
                retry()
            } else {
                retryAction = null
                search.postValue(responseAsArray.searchData)
                filters.postValue(responseAsArray.searchData.establishmentResults.filters)
                // An empty result still reaches the callback with only the banner row, while the
                // state says EMPTY.
                if (responseAsArray.searchData.establishmentResults.searchMeta.isListEmpty()) {
                    networkState.postValue(NetworkState.EMPTY)
                } else {
                    networkState.postValue(NetworkState.LOADED)
                }
                pageNumber.postValue(pageNumberAsFirstPage)

                val searchMeta = responseAsArray.searchData.establishmentResults.searchMeta

                val searchBannersData =
                    SearchBannersData(responseAsArray.searchData.bannerList)

                (responseAsArray.searchData.establishmentResults.results as ArrayList<SearchResultDataBaseInterface>).apply {
                    // Inserting the banners at index 0 makes them the first row, so a page of 20
                    // results delivers 21 items.
                    add(0, searchBannersData)
                    // No previous key is passed, because loadBefore never loads anything.
                    callback.onResult(
                        this,
                        null,
                        if (searchMeta.areResultsCompleted()) {
                            null
                        } else {
                            searchMeta.page + 1
                        }
                    )
                }

            }
        } else {
            networkState.postValue(NetworkState.INITIAL_ERROR)
            retry()
        }
    }

    /**
     * The stored action is cleared before it runs, so a second call does nothing until that
     * attempt fails again and stores a new one. The load runs on the network executor, not on the
     * caller's thread.
     */
    fun retryAllFailed() {
        val prevRetry = retryAction
        retryAction = null
        prevRetry?.let {
            schedulerProvider.network().execute(it)
        }
    }
}
