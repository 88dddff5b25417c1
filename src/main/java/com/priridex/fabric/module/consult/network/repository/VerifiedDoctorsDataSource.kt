/*
 * Feeds a paged list of Doctors from the verified-doctors endpoint: loadInitial and loadAfter each
 * fetch one page synchronously through fetchPage and hand the doctors to the paging callback,
 * while loadBefore does nothing. A failed request stores a closure that repeats the same load, and
 * retryAllFailed runs it once on the network scheduler. The first successful page is also posted
 * to titleSubTitle.
 */
package com.priridex.fabric.module.consult.network.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.consult.model.Doctors
import com.priridex.fabric.module.consult.model.VerifiedDoctorsResponse
import com.priridex.fabric.module.consult.summary.data.PaymentSummaryApiService
import retrofit2.Response

class VerifiedDoctorsDataSource(
    private val apiService: PaymentSummaryApiService,
    private val accountsRepository: AccountsRepository,
    private val verifiedDoctorsUrl: String,
    private val schedulerProvider: BaseSchedulerProvider,
    private val limit: Int,
    private val offset: Int
) : PageKeyedDataSource<Int, Doctors>() {
    /**
     * Only the most recent failed load is kept; a later failure overwrites an earlier one.
     */
    private var retryCallback: (() -> Unit)? = null
    private val titleSubTitleData = MutableLiveData<VerifiedDoctorsResponse>()
    val titleSubTitle: LiveData<VerifiedDoctorsResponse> = titleSubTitleData

    /**
     * Any exception from building or executing the call is reported and logged, and null is
     * returned, which callers treat the same as an unsuccessful response.
     */
    private fun fetchPage(pageNumber: Int): Response<VerifiedDoctorsResponse>? {
        var response: Response<VerifiedDoctorsResponse>? = null
        try {
            response = apiService.getVerifiedDoctors(
                verifiedDoctorsUrl,
                accountsRepository.profileToken,
                pageNumber,
                limit
            ).execute()
        } catch (throwable: Throwable) {
            ApiErrorHandler.handleException(throwable,VerifiedDoctorsDataSource::class.java.simpleName)
            LogUtils.logException(throwable)
        }
        return response
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Doctors>
    ) {
        try {
            // Stores a retry of this load for retryAllFailed()
            fun onError() {
                retryCallback = { loadInitial(params, callback) }
            }

            // Key 0 is sent as the page number, and the next key handed to Paging is offset +
            // limit, so offset 0 and limit 20 give 20.
            val response = fetchPage(0)
            if (response == null || response.isSuccessful.not()) {
                onError()
                ApiErrorHandler.handleResponseError(response,VerifiedDoctorsDataSource::class.java.simpleName)
                return
            }

            val body = response.body()
            if (response.isSuccessful.not()) {
                return
            }
            if (response.isSuccessful) {
                val results = body?.doctors
                // A null or empty list returns without calling the callback, so no page is
                // delivered.
                if (results.isNullOrEmpty()) {
                    return
                }
                titleSubTitleData.postValue(body?.copy(null, null))
                // copy the doctors into a new list
                callback.onResult(results.map { it }, 0, offset + limit)
            }
        } catch (e: Exception) {
            // Exceptions that get past fetchPage, such as one thrown from the callback, are only
            // printed and leave retryCallback unchanged.
            e.printStackTrace()
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Doctors>
    ) {
        // Pages are only loaded forward.
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Doctors>
    ) {
        try {
            // Stores a retry of this load for retryAllFailed()
            fun onError() {
                retryCallback = { loadAfter(params, callback) }
            }

            val response = fetchPage(params.key)
            if (response == null || response.isSuccessful.not()) {
                onError()
                ApiErrorHandler.handleResponseError(response,VerifiedDoctorsDataSource::class.java.simpleName)
                return
            }

            val body = response.body()

            // Keys advance by limit: with limit 20, key 20 is fetched as pageNumber 20 and hands
            // on 40.
            val nextKey: Int = (params.key + limit)

            if (response.isSuccessful) {
                val results = body?.doctors
                if (results.isNullOrEmpty()) {
                    return
                }
                // copy the doctors into a new list
                callback.onResult(results.map { it }, nextKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun retryAllFailed() {
        val prevRetry = retryCallback
        // The field is cleared before the retry runs, so a retry that fails again stores a fresh
        // closure instead of reusing this one.
        retryCallback = null
        prevRetry?.let {
            schedulerProvider.network().execute { it.invoke() }
        }
    }
}
