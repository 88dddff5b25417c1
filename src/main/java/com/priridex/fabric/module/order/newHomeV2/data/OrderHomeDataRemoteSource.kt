/*
 * Fetches home sections page by page from the API for Paging, building each query from Filters,
 * the install age and an optional account id. Each load first posts a network state, with separate
 * states for page 1 and later pages. A non-empty first page is stored through
 * OrderHomeDataLocalSource so the local source can show it later. The raw response is then
 * published, and the sections are returned with a next key taken from the page and total the
 * server reports.
 */
package com.priridex.fabric.module.order.newHomeV2.data

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.newHomeV2.data.api.OrderHomeApi
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import com.priridex.home.model.SectionStyle

class OrderHomeDataRemoteSource(
    private val homeApi: OrderHomeApi,
    private val filters: Filters,
    private val headers: ArrayMap<String, String>,
    private val accountId: String,
    private val marketingRepository: MarketingRepository,
    private val preferenceUtils: PreferenceUtils
) : PagingSource<Int, Section>() {

    private val responseLiveData = MutableLiveData<HomeResponse?>()
    fun getResponse(): LiveData<HomeResponse?> = responseLiveData

    private val networkStateLiveData = MutableLiveData<NetworkState>()
    fun getNetworkState(): LiveData<NetworkState> = networkStateLiveData

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Section> {
        try {
            // Paging passes a null key on the first load, which is treated as page 1.
            val nextPageNumber = params.key ?: 1

            if (nextPageNumber == 1) {
                networkStateLiveData.postValue(NetworkState.INITIAL_LOADING)
            } else {
                networkStateLiveData.postValue(NetworkState.LOADING)
            }

            // A null install age from the repository is sent as "0"; account_id is added only when
            // non-empty, so a blank id leaves it out of the query.
            val filtersMap = mapOf(
                Pair("page", "$nextPageNumber"),
                Pair("city", filters.cityName),
                Pair("version", "${filters.appVersion}"),
                Pair("variant", filters.variant),
                Pair("platform", filters.platform),
                Pair(
                    "days_since_install",
                    "${marketingRepository.getDaysSinceInstall()?.toInt() ?: 0}"
                ),
                Pair("latitude", filters.latitude),
                Pair("longitude", filters.longitude)
            ).toMutableMap().apply {
                if (accountId.isNotEmpty()) put("account_id", accountId)
            }

            val response = homeApi.getSections(
                headers = headers,
                params = filtersMap
            )

            // Checks the page the server reports, not the requested key, and skips an empty first
            // page, so an empty result never replaces the stored copy.
            if (response.page == 1 && response.sections.isNotEmpty()) {
                OrderHomeDataLocalSource.saveHomeFirstPage(
                    sections = response.sections,
                    preferenceUtils = preferenceUtils,
                    variant = response.variant,
                    version = response.version
                )
            }

            // LOADED is posted before the response, and neither is posted when getSections throws.
            networkStateLiveData.postValue(NetworkState.LOADED)

            // Publishes the raw response, before any placeholder replaces an empty section list.
            responseLiveData.postValue(response)

            // An empty page that is not the last one gets a placeholder section
            val formattedResponse =
                if (response.sections.isEmpty() && response.page < response.total) {
                    response.copy(
                        sections = listOf(
                            Section(style = SectionStyle.EMPTY.strValue)
                        )
                    ).sections
                } else {
                    response.sections
                }

            // Example: page 2 of total 5 gives nextKey 3, and page 5 of 5 gives null, which ends
            // appending; prevKey is always null, so nothing is prepended.
            return LoadResult.Page(
                data = formattedResponse,
                prevKey = null,
                nextKey = if (response.total > response.page) (response.page + 1) else null
            )
        } catch (e: Exception) {
            // Picks the failure state from the requested key, so a failed first load is reported
            // apart from a failed later page.
            if ((params.key ?: 1) != 1) {
                networkStateLiveData.postValue(NetworkState.FAILED)
            } else {
                networkStateLiveData.postValue(NetworkState.INITIAL_FAILED)
            }
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Section>): Int? {
        // Because load always sets prevKey to null, this falls through to nextKey minus 1.
        // Example: a closest page with nextKey 4 gives 3. The last page has a null nextKey, so the
        // result is null and Paging reloads from its initial key.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
