/*
 * Pages appointment sections from the appointments API for Paging 3, asking for 1-based page
 * numbers with the profile token and user ID from the accounts repository. Each successful load
 * publishes the whole server response through a state flow. It then turns the first body item's
 * section content into a TabListContent and resolves the first tab's section IDs against that
 * response. Failed responses and thrown exceptions are logged and returned as LoadResult.Error.
 */
package com.priridex.appointments.dataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.reflect.TypeToken
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.appointments.model.TabListContent
import com.priridex.appointments.network.AppointmentsApi
import com.priridex.fabric.core.exception.ApiResponseErrorException
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.ServerResponse
import com.priridex.sdui.compose.utils.gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppointmentsDataSource @Inject constructor(
    private val restApi: AppointmentsApi,
    private val accountRepository: AccountsRepository
) : PagingSource<Int, SectionsItem>() {

    /**
     * Starts null and holds the most recent successful response, replaced on every loaded page,
     * not only the first.
     */
    private val appointmentsFlow = MutableStateFlow<ServerResponse?>(null)
    val appointments = appointmentsFlow.asStateFlow()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SectionsItem> {
        return try {
            // The initial load has no key, so paging starts at page 1.
            val currentPage = params.key ?: 1
            val response = restApi.getAppointmentsList(
                accountRepository.profileToken,
                currentPage,
                accountRepository.userId
            )

            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                appointmentsFlow.emit(body)
                val appointmentsTab = body.body?.first()?.section
                val tabList = appointmentsTab?.content
                // Serializing the untyped content back to JSON and parsing it with a TypeToken
                // converts it into the typed TabListContent model.
                val list = gson.fromJson<TabListContent>(
                    gson.toJson(tabList),
                    object : TypeToken<TabListContent>() {}.type
                ).list
                val tabBody = list?.first()
                val sections = tabBody?.sections
                // IDs that getSection cannot resolve are dropped by mapNotNull, and a missing
                // section list yields an empty page.
                val appointmentsModel = sections?.mapNotNull { sectionDetail ->
                    body.getSection(sectionDetail?.sectionId)
                } ?: emptyList()

                // For example, page 3 with sections gives prevKey 2 and nextKey 4, while a page
                // with no sections sets nextKey to null and stops appending.
                val prevKey = if (currentPage == 1) null else currentPage - 1
                val nextKey = if (appointmentsModel.isNotEmpty()) currentPage + 1 else null

                LoadResult.Page(
                    data = appointmentsModel,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                // A missing cid header falls back to an empty string.
                val cid = response.raw().headers["cid"] ?: ""
                val sError =
                    "${response.raw().message ?: "Unknown error"}"
                val apiResponseErrorException = ApiResponseErrorException(
                    errorMessage = sError,
                    errorCode = response.raw().code,
                    cid = cid
                )
                LogUtils.logData(
                    mapOf(
                        "cid" to cid,
                        "response_code" to response.raw().code.toString(),
                        "error_message" to sError
                    ),
                    "AppointmentsDataSource"
                )
                LogUtils.logException(apiResponseErrorException)
                LoadResult.Error(apiResponseErrorException)
            }
        } catch (exception: Exception) {
            // Both handled and logged failures end as an error page, so the paging UI sees the
            // exception.
            ApiErrorHandler.handleException(exception, "AppointmentsDataSource")
            LogUtils.logException(exception, mapOf("Account ID" to accountRepository.userId))
            LoadResult.Error(exception)
        }
    }

    /**
     * For example, a closest page with prevKey 2 gives 3, and the first page, whose prevKey is
     * null, uses nextKey 2 minus 1, giving 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SectionsItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object
}
