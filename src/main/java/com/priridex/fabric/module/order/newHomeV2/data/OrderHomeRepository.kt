/*
 * Builds paged home-section streams for the UI from either the remote API or the stored copy. The
 * remote path reads the tokens and account id once per call. Every source the Pager factory
 * creates is posted into a MutableLiveData, and switchMap views over it expose that source's
 * response and network state. The local path works the same way, but has no network state and no
 * cachedIn. saveFirstPage writes sections through to the same store the local source reads.
 */
package com.priridex.fabric.module.order.newHomeV2.data

import android.content.Context
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PagedResponseV2
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.newHomeV2.data.api.OrderHomeApi
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class OrderHomeRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val api: OrderHomeApi,
    private val preferenceUtils: PreferenceUtils,
    private val marketingRepository: MarketingRepository
) {
    /**
     * pageSize only sets PagingConfig. The request carries the page number but no size, so the
     * server decides how many sections each page holds.
     */
    fun getPagedResponse(
        filters: Filters,
        pageSize: Int = 2,
        scope: CoroutineScope
    ): PagedResponseV2<HomeResponse?, Section> {
        // Headers and the account id are read once here and shared by every source this pager
        // creates, so a token stored later is not picked up until getPagedResponse is called
        // again.
        val headers = ArrayMap<String, String>()
        headers["X-PROFILE-TOKEN"] =
            preferenceUtils.getStringPreference("profile_token")
        headers["X-FABRIC-API-TOKEN"] =
            preferenceUtils.getStringPreference("fabric_token")

        val accountId =
            preferenceUtils.getStringPreference("login_user_id")

        var response: LiveData<HomeResponse?> = MutableLiveData()
        var networkState: LiveData<NetworkState> = MutableLiveData()

        // The factory builds a new instance for each load. The LiveData below follow the latest
        // one, so they report the same loads the pager performs.
        val currentSource = MutableLiveData<OrderHomeDataRemoteSource>()

        // switchMap exposes read-only views of the current source's LiveData.
        response = currentSource.switchMap { it.getResponse() }
        networkState = currentSource.switchMap { it.getNetworkState() }

        // The factory runs for the first load and after every invalidation. postValue moves the
        // switchMap views to the new source on a later main-thread pass.
        val pager = Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = {
                OrderHomeDataRemoteSource(
                    homeApi = api,
                    filters = filters,
                    headers = headers,
                    accountId = accountId,
                    marketingRepository = marketingRepository,
                    preferenceUtils = preferenceUtils
                ).also { dataSource ->
                    currentSource.postValue(dataSource)
                }
            }
        )

        // cachedIn keeps loaded pages in scope, so observers that resubscribe get them again
        // without a new request.
        return PagedResponseV2(
            response = response,
            pagingData = pager.liveData.cachedIn(scope),
            networkState = networkState
        )
    }

    fun getLocalPagedResponse(scope: CoroutineScope): PagedResponseV2<HomeResponse?, Section> {

        val currentLocalSource = MutableLiveData<OrderHomeDataLocalSource>()
        var response: LiveData<HomeResponse?> = currentLocalSource.switchMap { it.getResponse() }

        // The page size has no effect here, because the local source returns everything as one
        // page.
        val pager = Pager(
            config = PagingConfig(10),
            pagingSourceFactory = {
                OrderHomeDataLocalSource(
                    context = context,
                    preferenceUtils = preferenceUtils
                ).also { dataSource ->
                    currentLocalSource.postValue(dataSource)
                }
            }
        )

        // No network state is passed, since local loads post none.
        return PagedResponseV2(
            response = response,
            pagingData = pager.liveData
        )
    }

    /**
     * An empty list is ignored, so the stored copy is kept. Both branches give Unit, so the
     * function returns Unit either way.
     */
    fun saveFirstPage(sections: List<Section>, variant: String, version: Int) =
        if (sections.isNotEmpty()) {
            OrderHomeDataLocalSource.saveHomeFirstPage(
                sections = sections,
                preferenceUtils = preferenceUtils,
                variant = variant,
                version = version
            )
        } else {
            Unit
        }
}
