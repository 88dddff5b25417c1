/*
 * Feeds a paged list of substitute drugs from the order API. Each page is fetched synchronously on
 * the paging thread, and both the load state and each raw response are published through LiveData.
 * loadInitial sends the request body unchanged, while loadAfter sends a copy carrying the page
 * key; both work out the next key from page and totalPage. A failed or bodiless response stores a
 * closure that repeats the same load, which a success clears and retryAllFailed hands to the
 * network scheduler. loadBefore loads nothing, so pages only grow forward.
 */
package com.priridex.fabric.module.order.track.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.google.gson.JsonObject
import com.priridex.fabric.consult.connect.sendbird.adapter.DeferredInvokeRunnable
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.module.order.data.SubstitutesResponse
import com.priridex.fabric.module.order.model.Drugs

import java.io.IOException

import retrofit2.Response

/**
 * When requestBody is null, loadAfter also sends null, because deepCopy is reached through a safe
 * call, so no page key goes out.
 */
class SubstituteRemoteDataSource(private val api: OrderApi, private val schedulerProvider: BaseSchedulerProvider,
                                 private val requestBody: JsonObject? = null) : PageKeyedDataSource<Int, Drugs.Drug>() {

    private val mutableNetworkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = mutableNetworkState

    private val mutableResponse = MutableLiveData<SubstitutesResponse>()
    val response: LiveData<SubstitutesResponse>
        get() = mutableResponse

    /**
     * Holds at most one pending retry: a failure sets it, a success or retryAllFailed clears it,
     * and a later failure overwrites an earlier one.
     */
    private var retryAction: ((() -> Unit)?) = null

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, Drugs.Drug>) {
        mutableNetworkState.postValue(NetworkState.INITIAL_LOADING)
        // Captures params and callback so the retry resumes the same paging request.
        val failCallback = {
            retryAction = { loadInitial(params, callback) }
            mutableNetworkState.postValue(NetworkState.INITIAL_ERROR)
        }

        // An IOException becomes null so a network failure and a non-successful reply share the
        // error path; other exceptions propagate.
        val response: Response<SubstitutesResponse>? = try {
            api.getSubstitutes(requestBody).execute() as Response<SubstitutesResponse>
        } catch (e: IOException) {
            null
        }
        if (response != null && response.isSuccessful) {
            var nextPage: Int? = null
            val list = response.body()
            if (list == null) {
                failCallback()
            } else {
                // A null drug list is delivered as empty so paging still gets a result and a next
                // key.
                val drugs = list.drugs ?: mutableListOf()
                retryAction = null
                mutableResponse.postValue(list)
                mutableNetworkState.postValue(NetworkState.LOADED)
                // Example: page 2 of totalPage 3 gives next key 3, while page 3 of 3 leaves it
                // null and ends the list.
                if (list.page < list.totalPage)
                    nextPage = list.page + 1
                callback.onResult(drugs, list.page, nextPage)
            }
        } else {
            failCallback()
        }
    }

    override fun loadAfter(params: LoadParams<Int>,
                           callback: LoadCallback<Int, Drugs.Drug>) {
        // LOADING rather than INITIAL_LOADING lets observers tell an appended page from the first
        // load.
        mutableNetworkState.postValue(NetworkState.LOADING)
        val failCallback = {
            retryAction = { loadAfter(params, callback) }
            mutableNetworkState.postValue(NetworkState.ERROR)
        }

        // The page asked for goes with a copy of the body, so a reload still starts at the first page.
        val response: Response<SubstitutesResponse>? = try {
            api.getSubstitutes(requestBody?.deepCopy()?.apply { addProperty("page", params.key) }).execute() as Response<SubstitutesResponse>
        } catch (e: IOException) {
            null
        }
        if (response != null && response.isSuccessful) {
            var nextPage: Int? = null
            val list = response.body()
            if (list == null) {
                failCallback()
            } else {
                val drugs = list.drugs ?: mutableListOf()
                retryAction = null
                mutableResponse.postValue(list)
                mutableNetworkState.postValue(NetworkState.LOADED)
                if (list.page < list.totalPage)
                    nextPage = list.page + 1
                // Paging passes this next key back as params.key of the following loadAfter.
                callback.onResult(drugs, nextPage)
            }
        } else {
            failCallback()
        }
    }

    override fun loadBefore(params: LoadParams<Int>,
                            callback: LoadCallback<Int, Drugs.Drug>) {
    }

    // Re-runs the last failed load on the network executor
    fun retryAllFailed() {
        // Clearing before scheduling makes a second call before the retry runs do nothing; the
        // retried load sets a new closure if it fails again.
        val prevRetry = retryAction
        retryAction = null
        prevRetry?.let {
            schedulerProvider.network().execute(DeferredInvokeRunnable(it, 1))
        }
    }

}
