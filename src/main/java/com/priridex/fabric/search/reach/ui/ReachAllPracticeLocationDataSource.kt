/*
 * Loads doctor cards page by page from the reach API for Paging. Each load builds auth headers
 * from the stored fabric token and the account's profile token. It sends the fixed queryMap with
 * the page number and publishes the whole response through response. It then returns only the
 * doctors of the first card typed "doctor_card".
 */
package com.priridex.fabric.search.reach.ui

import androidx.collection.arrayMapOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation
import com.priridex.fabric.search.reach.network.ReachAPI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReachAllPracticeLocationDataSource @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val preferenceUtils: PreferenceUtils,
    private val queryMap: Map<String, Any>,
    private val reachApi: ReachAPI
) : PagingSource<Int, ReachAllPracticeLocation.Card.Doctor>() {

    /**
     * Starts as null and is overwritten by every successful load, so it holds the most recently
     * loaded page, not the first.
     */
    private val responseFlow: MutableStateFlow<ReachAllPracticeLocation?> = MutableStateFlow(null)
    val response: StateFlow<ReachAllPracticeLocation?> = responseFlow.asStateFlow()

    override fun getRefreshKey(state: PagingState<Int, ReachAllPracticeLocation.Card.Doctor>): Int? {
        // Recovers the page number nearest the anchor. For example, prevKey 2 plus 1 gives 3, or
        // nextKey 4 minus 1 gives 3. With no anchor it returns null, and the refresh starts at
        // page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(
                1
            )
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    1
                )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReachAllPracticeLocation.Card.Doctor> {
        return try {
            // The initial load has no key, so paging starts at page 1.
            val nextPage = params.key ?: 1
            val headersMap = arrayMapOf<String, Any>()
            val token = preferenceUtils.getStringPreference("fabric_token")
            headersMap["X-FABRIC-API-TOKEN"] = token
            headersMap["X-PROFILE-TOKEN"] = accountsRepository.profileToken
            val responseData =
                reachApi.getReachAllPracticeLocation(headersMap, queryMap, nextPage)
            responseFlow.emit(responseData)
            val data =
                responseData.cards?.filterNotNull()
                    ?.firstOrNull { it?.type == "doctor_card" }?.doctors.orEmpty()
            LoadResult.Page(
                data = data.filterNotNull(),
                prevKey = if (nextPage != 1) nextPage - 1 else null,
                nextKey = if (data.isNullOrEmpty()) null else nextPage + 1
            )
        } catch (e: Exception) {
            // Any failure, in the request or in building the headers, is returned as an error
            // result instead of being thrown.
            LoadResult.Error(e)
        }
    }

    companion object
}
