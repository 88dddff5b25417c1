/*
 * Loads home sections page by page from HomeV2Api for the paging library, moving forward only.
 * Every request carries the shared filters, headers, account id and days since install. Both load
 * methods call the API synchronously, post a loading state before the call and LOADED or a failure
 * state after it, and push each successful HomeResponse to response. A failed load stores a
 * closure that repeats it with the same params and callback, and retryAllFailed takes that closure
 * and reruns it on the network executor. Page keys are the server's page numbers, and the list
 * ends when page reaches total.
 */
package com.priridex.fabric.home.aurora.data

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.home.aurora.data.api.HomeV2Api
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import com.priridex.home.model.SectionStyle
import retrofit2.Response

class SectionDataRemoteSource(
    private val homeApi: HomeV2Api,
    private val schedulerProvider: BaseSchedulerProvider,
    private val filters: Filters,
    private val headers: ArrayMap<String, String>,
    private val accountId: String,
    private val marketingRepository: MarketingRepository
) : PageKeyedDataSource<Int, Section>() {
    /**
     * Holds the latest successful HomeResponse, which is posted before its sections reach the
     * paging callback.
     */
    val response = MutableLiveData<HomeResponse>()
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Set only when a load fails and cleared on the next success, so it holds at most the most
     * recent failed load.
     */
    private var retry: (() -> Unit)? = null

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Section>
    ) {
        // Marks the initial load as failed and keeps a retry that reruns it. A thrown exception,
        // an unsuccessful status and a null body all end here.
        val loadNext = {
            retry = { loadInitial(params, callback) }
            networkState.postValue(NetworkState.INITIAL_FAILED)
        }
        with(filters) {
            networkState.postValue(NetworkState.INITIAL_LOADING)

            // execute() blocks the calling thread until the response arrives. Any exception is
            // reported, logged and turned into null so that it takes the failure path.
            val sectionResponse: Response<HomeResponse>? = try {
                homeApi.getSections(
                    headers = headers,
                    page = "1",
                    city = cityName,
                    locality = locality,
                    countryCode = country,
                    appVersion = "$appVersion",
                    variant = variant,
                    platForm = platform,
                    accountId = accountId,
                    daysSinceInstall = marketingRepository.getDaysSinceInstall() ?: 0,
                    lat = latitude,
                    lng = longitude
                ).execute()
            } catch (e: Exception) {
                ApiErrorHandler.handleException(e, "SectionDataRemoteSource")
                LogUtils.logException(e)
                null
            }
            if (sectionResponse != null && sectionResponse.isSuccessful) {
                sectionResponse.body()?.let {
                    retry = null
                    response.postValue(it)
                    networkState.postValue(NetworkState.LOADED)
                    // The initial load always asks for page "1". The next key is the returned page
                    // plus one, so page 1 of 2 gives key 2; the last page gives none.
                    callback.onResult(
                        it.sections,
                        it.page,
                        if (it.page < it.total) it.page + 1 else null
                    )
                } ?: loadNext.invoke()
            } else {
                // Only unsuccessful responses go to the error handler, because a thrown exception
                // was already reported in the catch.
                sectionResponse?.let { ApiErrorHandler.handleResponseError(it, "SectionDataRemoteSource") }
                loadNext.invoke()
            }
        }
    }

    /**
     * Never calls the callback, so nothing is ever loaded before the first page.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Section>
    ) {

    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Section>
    ) {
        // Works as in loadInitial, but posts FAILED instead of INITIAL_FAILED.
        val loadNext = {
            retry = { loadAfter(params, callback) }
            networkState.postValue(NetworkState.FAILED)
        }
        // Sends the same request as the initial load, except that the page comes from the key the
        // previous load returned.
        val apiResponse: Response<HomeResponse>? = with(filters) {
            networkState.postValue(NetworkState.LOADING)
            try {
                homeApi.getSections(
                    headers = headers,
                    page = "${params.key}",
                    city = cityName,
                    locality = locality,
                    countryCode = country,
                    appVersion = "$appVersion",
                    variant = variant,
                    platForm = platform,
                    accountId = accountId,
                    daysSinceInstall = marketingRepository.getDaysSinceInstall() ?: 0,
                    lat = latitude,
                    lng = longitude
                ).execute()
            } catch (e: Exception) {
                ApiErrorHandler.handleException(e, "SectionDataRemoteSource")
                LogUtils.logException(e)
                null
            }
        }

        if (apiResponse != null && apiResponse.isSuccessful) {
            apiResponse.body()?.let {
                // An empty page that is not the last one gets a placeholder section
                val sections = if (it.sections.isEmpty() && (it.page < it.total)) {
                    // copy is used only to build the placeholder list. The response posted to
                    // observers still carries the original empty sections.
                    it.copy(
                        sections = listOf(
                            Section(
                                type = SectionStyle.EMPTY.strValue
                            )
                        )
                    ).sections
                } else {
                    it.sections
                }
                retry = null
                this.response.postValue(it)
                networkState.postValue(NetworkState.LOADED)
                // With total 3, page 2 gives next key 3, and page 3 gives null, which ends the
                // list.
                callback.onResult(
                    sections,
                    if (it.page < it.total) it.page + 1 else null
                )
            } ?: loadNext.invoke()
        } else {
            apiResponse?.let { ApiErrorHandler.handleResponseError(it, "SectionDataRemoteSource") }
            loadNext.invoke()
        }
    }

    /**
     * Clears retry before running the saved closure, so a second call made before the closure
     * finishes does nothing. The closure runs on the network executor because the loads block, and
     * it sets retry again if it fails.
     */
    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let { retryFunc ->
            schedulerProvider.network().execute {
                retryFunc.invoke()
            }
        }
    }
}
