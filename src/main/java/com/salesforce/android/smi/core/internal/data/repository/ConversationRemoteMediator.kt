/*
 * Fills the local conversation store page by page from the REST service for a Paging pipeline.
 * `load` turns each Paging request into a start timestamp and a page size, and `loadConversations`
 * queries the service with them. It saves any returned conversations through the repository and
 * maps the outcome to a `MediatorResult`. `initialize` makes a refresh run first, and each later
 * append continues from the last loaded item.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
internal class ConversationRemoteMediator(
    private val conversationRepository: ConversationRepository,
    private val restService: RestService,
) : RemoteMediator<Int, DatabaseConversationWithRelated>() {

    companion object {
        val TAG: String = ConversationRemoteMediator::class.java.name
    }

    private val logger = Logger.getLogger(TAG)

    /**
     * Maps the service result to a MediatorResult; only an Empty response ends pagination, while
     * errors, unknown results and thrown exceptions all become Error.
     */
    private suspend fun loadConversations(startDate: Long?, size: Int): MediatorResult {
        return try {
            logger.log(Level.INFO, "Querying conversations - | timestamp: $startDate")

            when (val getConversationResult = restService.getConversation(startUpdatedAt = startDate, pageSize = size)) {
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${getConversationResult.exception.message}")
                    MediatorResult.Error(getConversationResult.exception)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Success -> {
                    val conversationsFound = getConversationResult.data.size
                    val start = getConversationResult.data.first().createdAt
                    val end = getConversationResult.data.last().createdAt
                    logger.log(Level.INFO, "Query Success response: convos found - $conversationsFound | start: $start | end: $end")

                    // The fetched conversations are stored, not returned; the MediatorResult
                    // carries only the pagination status.
                    conversationRepository.save(getConversationResult.data)

                    // A non-empty page always reports more data, so Paging keeps appending until
                    // the service answers Empty.
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                else -> {
                    val metadata = "Query unknown response"
                    logger.log(Level.WARNING, metadata)

                    MediatorResult.Error(Exception(metadata))
                }
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            MediatorResult.Error(e)
        }
    }

    /**
     * Forces a refresh from the server each time paging starts, even if conversations are already
     * cached.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, DatabaseConversationWithRelated>): MediatorResult {
        val pageLoaded = state.pages.size
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: $pageLoaded")
        val lastItem = when (loadType) {
            LoadType.REFRESH -> null
            // Prepending is never requested from the server; it ends at once.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> state.lastItemOrNull()
        }
        // REFRESH has no last item, so it queries without a timestamp; for APPEND, createdAt 1000
        // gives 999, and a createdAt of 0 or less gives 0.
        val timestamp = lastItem?.conversation?.createdAt?.let { if (it > 0) it - 1 else 0L }

        // The first refresh uses the larger initial load size; appends use the normal page size.
        val pageSize = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            LoadType.PREPEND,
            LoadType.APPEND,
            -> state.config.pageSize
        }

        return loadConversations(timestamp, pageSize)
    }
}
