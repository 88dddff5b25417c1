/*
 * Pages the instant consult doctor listing for the Paging library, one server page per load, keyed
 * by page number. Each load turns the non-empty language and availability filters into a JSON
 * string, reads the current credentials from the accounts repository and calls
 * getInstantConsultListing. The response body becomes the page data, and the full response is also
 * published through a state flow for callers that need its metadata. Any failure is logged and
 * returned as a load error.
 */
package com.priridex.fabric.module.consult.network

import android.app.Application
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.consult.model.ConsultListingInitData
import com.priridex.fabric.module.consult.model.ConsultListingResponse
import com.priridex.fabric.module.consult.model.SectionsItem
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConsultListingDataSource(
    val context: Application,
    val marketPlaceApi: MarketPlaceApi,
    val accountsRepository: AccountsRepository,
    private val consultListingInitData: ConsultListingInitData?,
    private val languageFilter: String,
    private val availabilityFilter: String
) :
    PagingSource<Int, SectionsItem>() {

    private val responseState = MutableStateFlow<ConsultListingResponse?>(null)
    val consultListingResponse get() = responseState.asStateFlow()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SectionsItem> =
        try {
            // Keys are 1-based server page numbers; a null key on the first load starts at page 1.
            val position = params.key ?: 1
            // Filters are sent as a JSON object whose values are string arrays
            val filter: String? = if (availabilityFilter.isNotEmpty() && languageFilter.isNotEmpty()) {
                val filterMap = mapOf(
                    "availability" to if (availabilityFilter.isEmpty()) emptyArray<String>() else arrayOf(
                        availabilityFilter
                    ),
                    "languages" to if (languageFilter.isEmpty()) emptyArray<String>() else arrayOf(
                        languageFilter
                    )
                )
                // For availability "a" and language "b" this gives
                // {"availability":["a"],"languages":["b"]}.
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Map::class.java).toJson(filterMap)
            } else if (availabilityFilter.isNotEmpty()) {
                val filterMap = mapOf(
                    "availability" to if (availabilityFilter.isEmpty()) emptyArray<String>() else arrayOf(
                        availabilityFilter
                    )
                )
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Map::class.java).toJson(filterMap)
            } else if (languageFilter.isNotEmpty()) {
                val filterMap = mapOf(
                    "languages" to if (languageFilter.isEmpty()) emptyArray<String>() else arrayOf(
                        languageFilter
                    )
                )
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Map::class.java).toJson(filterMap)
            } else null

            // These are read on every load, so later pages use whatever credentials are current at
            // that moment.
            val accountsToken = accountsRepository.profileToken
            val userId = accountsRepository.userId
            val fabricApiToken = accountsRepository.fabricToken
            val response = marketPlaceApi.getInstantConsultListing(
                profileToken = accountsToken,
                authUser = userId,
                fabricToken = fabricApiToken,
                problemAreaId = consultListingInitData?.problemAreaId,
                city = LocationUtils.getSelectedCityName(context),
                country = LocationUtils.getSelectedCountryName(context),
                experimentVariant = consultListingInitData?.experimentVariant,
                filters = filter,
                page = position
            )
            // The response is published before the page is returned, so observers see the metadata
            // of the page just fetched; a failed load leaves the previous value in place.
            responseState.emit(response)
            val responseData = response.body
            val dataCount = response.metaData?.dataCount

            // Page 3 with ten items and dataCount 25 gives keys 2 and 4; an empty or null body, or
            // a null or zero dataCount, ends paging.
            LoadResult.Page(
                data = responseData,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (responseData.isNullOrEmpty()) null else
                    if (dataCount == null || dataCount == 0) null else position + 1
            )
        } catch (e: Exception) {
            // Every Exception, including one from filter encoding, becomes LoadResult.Error
            // instead of propagating to the pager.
            LogUtils.logException(e)
            LoadResult.Error(e)
        }

    /**
     * A page with prevKey 2 maps to 3, and a first page with only nextKey 2 maps to 1; with no
     * anchor the refresh starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SectionsItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
