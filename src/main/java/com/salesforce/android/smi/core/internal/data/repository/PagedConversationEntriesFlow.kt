/*
 * Builds a flow that emits a loading result, then paged conversation entries read from the local
 * data source, with a remote mediator fetching more pages from the REST service. The paging stream
 * is combined with the outbound and inbound watermarks and the file downloads, so a change in any
 * of them re-emits the list. On each emission every entry is rebuilt with the latest values of
 * those three and filtered by shouldShowEntry. Any upstream exception becomes a Result.Error
 * wrapping it.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Interops with the [PagingData] Api which is coroutine based, to create a `Flow<PagingData<ConversationEntry>>` with inbound
 * and outbound watermark awareness.
 */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
internal fun ConversationEntryRepository.getPagedConversationEntriesFlow(
    conversationId: UUID,
    pageSize: Int
): Flow<Result<PagingData<ConversationEntry>>> {
    // Inside the flow builder `this` is the FlowCollector, so the repository is captured here for
    // the lambdas below.
    val repository = this

    // Each collection builds a new pager, and cachedIn scopes its cache to the collecting
    // coroutine. combine emits nothing until all four sources have emitted once.
    return flow {
        // First emit the loading state.
        emit(Result.Loading)

        // Then emit the generated paged entries from the repository and room database.
        emitAll(
            combine(
                repository.pagingDataFactory.createPager(
                    pageSize = pageSize,
                    mediator = ConversationEntryRemoteMediator(
                        conversationId = conversationId,
                        pageSize = pageSize,
                        conversationEntryRepository = repository,
                        restService = repository.restService,
                    ),
                    pagingSourceFactory = {
                        repository.localDataSource.readPagedList(conversationId = conversationId)
                    }
                ).flow
                    .cachedIn(CoroutineScope(coroutineContext)),
                repository.watermarkRepository.readOutboundWatermarkAsFlow(conversationId),
                repository.watermarkRepository.readInboundWatermarkAsFlow(conversationId),
                repository.fileRepository.downloads
            ) { pagingData, outboundWatermark, inboundWatermark, downloads ->

                val successWithPagingData = pagingData
                    .map { entry ->
                        repository.toConversationEntry(entry, outboundWatermark, inboundWatermark, downloads)
                    }
                    .filter { repository.shouldShowEntry(it) }

                // map and filter are applied to pages as they load, not eagerly here.
                Result.Success(successWithPagingData)

            }.catch<Result<PagingData<ConversationEntry>>> { throwable ->
                emit(Result.Error(Exception(throwable.message, throwable)))
            }
        )
    }
}
