/*
 * Loads landing page sections page by page for the paging library. Each load sends one blocking
 * request built from the shared filters, headers, account id and type. It posts progress to
 * networkState and the whole decoded reply to response, then hands the sections to the paging
 * callback. A failed load stores itself as retryCallback so that retryAllFailed can run it again
 * on the network scheduler.
 */
package com.priridex.fabric.landingpage.data

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.google.gson.JsonSyntaxException
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.landingpage.data.api.LandingPageApi
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import com.priridex.home.model.SectionStyle
import java.io.IOException

/**
 * Pages are keyed by page number. loadInitial always requests page 1, each load before the last
 * page hands on page + 1 as the next key, and loadBefore does nothing, so paging only moves forward.
 */
class LandingPageDataRemoteSource(
    private val landingPageApi: LandingPageApi,
    private val schedulerProvider: BaseSchedulerProvider,
    private val filters: Filters,
    private val headers: ArrayMap<String, String>,
    private val accountId: String,
    private val type: String
) : PageKeyedDataSource<Int, Section>() {

    // keep a function reference for the retry event
    private var retryCallback: (() -> Any)? = null

    /**
     * Uses INITIAL_LOADING and INITIAL_FAILED for the first page, LOADING and FAILED for later
     * pages, and LOADED after any success.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Holds the full HomeResponse of the latest successful page, posted from the loading thread.
     */
    val response: MutableLiveData<HomeResponse> = MutableLiveData()

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Section>
    ) {
        // No Op
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Section>
    ) {
        networkState.postValue(NetworkState.LOADING)

        // Captures the same params and callback, so a retry resends this page key and delivers
        // into the same callback.
        val onError = {
            retryCallback = { loadAfter(params, callback) }
            networkState.postValue(NetworkState.FAILED)
        }

        val response = try {
            // execute() blocks the calling thread until the reply arrives or an exception is
            // thrown.
            landingPageApi.getLandingPageSections(
                headers,
                params.key.toString(),
                filters.cityName,
                filters.locality,
                filters.country,
                filters.appVersion.toString(),
                filters.variant,
                filters.platform,
                accountId,
                type,
                filters.latitude,
                filters.longitude
            ).execute()
        } catch (e: IOException) {
            // IO, number-format and JSON parse failures become a null response and fall into the
            // error path below.
            null
        } catch (e: NumberFormatException) {
            null
        } catch (e: JsonSyntaxException) {
            null
        }

        // Stays true unless a non-null body arrives, so a successful response with an empty body
        // still counts as a failure.
        var hasError = true
        var model: HomeResponse? = null
        // A non-success or null response is passed to ApiErrorHandler and then reaches onError.
        when {
            response?.isSuccessful == true -> {
                model = response.body()

                if (model != null) {
                    hasError = false

                    // an empty page that is not the last one gets a placeholder section
                    val sections = if (model.sections.isEmpty() && model.page < model.total) {
                        model.copy(
                            sections = listOf(
                                Section(style = SectionStyle.EMPTY.strValue)
                            )
                        ).sections
                    } else {
                        model.sections
                    }

                    // Cleared before delivering, so a later retryAllFailed does not reload a page
                    // that has already succeeded.
                    retryCallback = null
                    this.response.postValue(model)
                    networkState.postValue(NetworkState.LOADED)
                    // For example, page 3 of 5 hands on 4 as the next key; the last page hands on none.
                    callback.onResult(sections, if (model.page < model.total) model.page + 1 else null)
                }
            }
            else -> ApiErrorHandler.handleResponseError(response, "LandingPageDataRemoteSource")
        }
        if (hasError) {
            onError()
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Section>
    ) {
        networkState.postValue(NetworkState.INITIAL_LOADING)

        val onError = {
            retryCallback = { loadInitial(params, callback) }
            networkState.postValue(NetworkState.INITIAL_FAILED)
        }

        val response = try {
            // The key is always the string "1". params is only used to rebuild the retry.
            landingPageApi.getLandingPageSections(
                headers,
                "1",
                filters.cityName,
                filters.locality,
                filters.country,
                filters.appVersion.toString(),
                filters.variant,
                filters.platform,
                accountId,
                type,
                filters.latitude,
                filters.longitude
            ).execute()
        } catch (e: IOException) {
            null
        } catch (e: NumberFormatException) {
            null
        } catch (e: JsonSyntaxException) {
            null
        }

        var hasError = true
        var model: HomeResponse? = null
        // Unlike loadAfter, a non-success response here has no ApiErrorHandler call and only
        // reaches onError. An empty first page also gets no placeholder.
        when {
            response?.isSuccessful == true -> {
                model = response.body()

                if (model != null) {
                    hasError = false

                    retryCallback = null
                    this.response.postValue(model)
                    networkState.postValue(NetworkState.LOADED)
                    // No previous key: loadBefore loads nothing.
                    callback.onResult(
                        model.sections, null, if (model.page < model.total) model.page + 1 else null
                    )
                }
            }
        }
        if (hasError) {
            onError()
        }
    }

    fun retryAllFailed() {
        // The callback is taken and cleared first, so two quick calls run the stored load once. If
        // that retry fails again, onError stores a fresh callback.
        val prevRetry = retryCallback
        retryCallback = null
        prevRetry?.let {
            // Runs on the network() executor because the load methods block on execute().
            schedulerProvider.network().execute { it.invoke() }
        }
    }
}
