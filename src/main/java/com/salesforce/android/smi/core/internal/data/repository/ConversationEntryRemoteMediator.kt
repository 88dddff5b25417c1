package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.internal.api.rest.RestService
import kotlinx.coroutines.coroutineScope
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
internal class ConversationEntryRemoteMediator(
    private val conversationId: UUID,
    private val pageSize: Int = 10,
    private val conversationEntryRepository: ConversationEntryRepository,
    private val restService: RestService
) :
    RemoteMediator<Int, DatabaseConversationEntryWithRelated>() {

    companion object {
        val TAG: String = ConversationEntryRemoteMediator::class.java.name
    }

    private val logger = Logger.getLogger(TAG)
    private val pendingEntries = mutableMapOf<Long, Boolean>()
    private var pendingRequest = false

    private val debouncedLoad =
        Throttle.debounce<List<Pair<Long, Boolean>>, MediatorResult>(
            5000
        ) {
            // the timestamp we want is that of the entry right before the newest pending one
            // (sorted newest first).
            val sortedEntries = it
                .sortedByDescending { timestamp -> timestamp.first }
            // indexOfFirst gives -1 when nothing is pending, so getOrNull(-2) is null and the
            // fetch runs without a timestamp. If the newest pending entry is first, index -1 also
            // yields null. Example: sorted [(300,false),(200,true),(100,true)] gives index 1, so
            // the timestamp is 300.
            val timestamp = sortedEntries
                .getOrNull(sortedEntries.indexOfFirst { entry -> entry.second } - 1)
                ?.first

            val result = fetchEntries(timestamp, pageSize).also {
                // Cleared only after the fetch finishes, so queueEntry starts no second batch
                // while this one is in flight.
                pendingRequest = false
            }
            Result.Success(result)
        }

    /**
     * This loads data from network and saves it in repository
     */
    private suspend fun fetchEntries(timestamp: Long?, pageSize: Int): MediatorResult {
        return try {
            logger.log(Level.INFO, "Querying entries - conversationId: $conversationId | timestamp: $timestamp")
            when (val response =
                restService.getConversationEntries(
                conversationId,
                pageSize,
                timestamp = timestamp
            )) {
                is Result.Success -> {
                    logger.log(Level.INFO, "Query Success response: entries found - ${response.data.size} | start: ${response.data.first().timestamp} | end: ${response.data.last().timestamp}")
                    conversationEntryRepository.save(response.data, false)
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                // If empty, we say we have reached the end of results is true.
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${response.exception.message}")
                    MediatorResult.Error(response.exception)
                }
                else -> {
                    val exception = Exception("Query unknown response")
                    logger.log(Level.WARNING, exception.message)
                    MediatorResult.Error(exception)
                }
            }
        } catch (exception: Exception) {
            logger.log(Level.WARNING, "MediatorError: ${exception.message}")
            MediatorResult.Error(exception)
        }
    }

    override suspend fun initialize(): InitializeAction {
        // No remote refresh at start. Network loads happen only when the pager calls load.
        return InitializeAction.SKIP_INITIAL_REFRESH
    }

    /** Load method is called when either:
     *  - refresh has been called on pager (REFRESH)
     *  - scroll has hit the bottom of dataset (APPEND)
     *  - scroll has hit the top of dataset (PREPEND)
     *
     *  @param loadType represents any of the above three situations
     *  @param state represents which state the paging source data is in
     *
     *  Fetches more entries remotely based on the timestamp of the latest entry that is at least sent
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationEntryWithRelated>
    ): MediatorResult {

        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")
        val startedLoadingAtTimestamp = when (loadType) {
            // if appending, we start from the last entry (at least sent) in the last page.
            LoadType.APPEND -> {
                // Walks the loaded data from its end and takes the first entry at least Sent. If
                // none is found the timestamp is null.
                state.pages
                    .reversed()
                    .flatMap { it.data.reversed() }
                    .firstOrNull { it.entry.status >= ConversationEntryStatus.Sent }
                    ?.entry
                    ?.timestamp
            }
            // if refreshing, we don't care about timestamp
            LoadType.REFRESH -> null
            // prepend is not supported.
            LoadType.PREPEND -> {
                // Returns without any network call. endOfPaginationReached stays false.
                return MediatorResult.Success(endOfPaginationReached = false)
            }
        }

        val limit = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }

        return fetchEntries(startedLoadingAtTimestamp, limit)
    }

    suspend fun queueEntry(entry: DatabaseConversationEntry) = coroutineScope {
        // Entries below Sent are never tracked.
        if (entry.status < ConversationEntryStatus.Sent) { return@coroutineScope }

        // Keyed by timestamp, so queueing the same entry again updates its pending flag instead of
        // counting it twice.
        pendingEntries[entry.timestamp] = entry.isDirty

        val pendingCount = pendingEntries.values.count { it }

        // A fetch is triggered only once pageSize entries (10 by default) are pending.
        if (pendingCount >= pageSize) {
            // While a request is outstanding, new entries stay in the map and count toward the
            // next batch.
            if (pendingRequest) {
                return@coroutineScope
            }
            pendingRequest = true
            // Snapshot before clearing, so the batch handed to debouncedLoad is not changed by
            // later calls.
            val pendingEntries = pendingEntries.toList()
            this@ConversationEntryRemoteMediator.pendingEntries.clear()
            debouncedLoad.launch(this, pendingEntries)
        }
    }
}
