/*
 * Page-keyed paging source that fetches consult home sections from getHome with blocking calls,
 * using page numbers as keys. loadInitial always asks for page 1, each successful load hands
 * data.page + 1 on as the next key, and loading backwards does nothing. Loading state goes to
 * networkState and each successful body to response. A failed load stores itself in retryAction so
 * retry() can replay it once.
 */
package com.priridex.fabric.module.consult.home.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import com.priridex.home.model.SectionStyle

import retrofit2.Response
import kotlin.concurrent.thread

class ConsultHomeDataSource(
    private val apiService: ConsultHomeApiService,
    private val accountsRepository: AccountsRepository,
    private val queryParams: ConsultHomeQueryParams
) : PageKeyedDataSource<Int, Section>() {

    /**
     * Holds the last failed load with its own params and callback; retry() clears it before
     * running so the same action is not replayed twice.
     */
    private var retryAction: (() -> Any)? = null

    fun retry() {
        val action = retryAction
        retryAction = null
        // Runs on a new thread because the stored load makes a blocking execute() call.
        action?.let { thread { it() } }
    }

    /**
     * Updated only through postValue, so loads may run on any thread.
     */
    val networkState = MutableLiveData<NetworkState>()
    val response = MutableLiveData<HomeResponse>()

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Section>) {
        networkState.postValue(NetworkState.LOADING)

        // Stores this same load for retry and posts ERROR rather than INITIAL_ERROR, which lets
        // observers tell a failed later page from a failed first page.
        val errorCallback: () -> Unit = {
            retryAction = { loadAfter(params, callback) }
            networkState.postValue(NetworkState.ERROR)
        }

        // An exception is logged and becomes a null response, which then takes the same error path
        // as an unsuccessful status.
        val response: Response<HomeResponse>? = try {
            val page = params.key.toString()
            apiService.getHome(
                accountsRepository.profileToken,
                page,
                queryParams.toQueryMap()
            ).execute()
        } catch (error: Exception) {
            ApiErrorHandler.handleException(error, "ConsultHomeDataSource")
            LogUtils.logException(error)
            null
        }

        if (response == null || !response.isSuccessful) {
            ApiErrorHandler.handleResponseError(response, "ConsultHomeDataSource")
            errorCallback()
            return
        }

        // A successful status with no body counts as an error too, but is not passed to
        // handleResponseError.
        val data = response.body() ?: run {
            errorCallback()
            return
        }


        // An empty page that is not the last one gets a placeholder section so paging goes on
        var sections = data.sections
        if (sections.isEmpty() && data.page < data.total) {
            // The copy only yields the one-section list; data itself is left unchanged and posted
            // as received.
            sections = data.copy(sections = listOf(Section(style = SectionStyle.EMPTY.strValue))).sections
        }
        // Computed even on the last page, for example page 5 of 5 gives key 6.
        val nextPage = data.page + 1

        this.response.postValue(data)
        networkState.postValue(NetworkState.LOADED)
        // Reached only on success; every failure path returns without calling the callback.
        callback.onResult(sections, nextPage)

    }

    /**
     * Pages are only appended after the initial load.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Section>) {}

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Section>
    ) {
        networkState.postValue(NetworkState.INITIAL_LOADING)

        val response: Response<HomeResponse>? = try {
            // The requested initial key in params is not used; the first request is always page 1.
            apiService.getHome(
                accountsRepository.profileToken,
                "1",
                queryParams.toQueryMap()
            ).execute()
        } catch (error: Exception) {
            ApiErrorHandler.handleException(error, "ConsultHomeDataSource")
            LogUtils.logException(error)
            null
        }

        if (response == null || !response.isSuccessful) {
            ApiErrorHandler.handleResponseError(response, "ConsultHomeDataSource")
            retryAction = { loadInitial(params, callback) }
            networkState.postValue(NetworkState.INITIAL_ERROR)
            return
        }

        val data = response.body() ?: run {
            ApiErrorHandler.handleResponseError(response, "ConsultHomeDataSource")
            retryAction = { loadInitial(params, callback) }
            networkState.postValue(NetworkState.INITIAL_ERROR)
            return
        }

        this.response.postValue(data)
        networkState.postValue(NetworkState.LOADED)
        // Previous key is data.page and next key is data.page + 1, so page 1 gives keys 1 and 2.
        // Unlike loadAfter, an empty first page is passed on without a placeholder section.
        callback.onResult(
            data.sections, data.page, data.page.inc()
        )

    }

}
