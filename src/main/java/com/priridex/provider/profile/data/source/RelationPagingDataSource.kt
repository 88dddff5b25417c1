/*
 * Loads a provider's relations page by page for the Paging library and maps each one to a
 * FeedbackRelationView. Each load runs in a coroutine on the injected dispatcher, asks the
 * repository for one page filtered by the selected city name, and reports the outcome through a
 * NetworkState LiveData. Page keys are integers starting at 1, and a next key is given while the
 * key times 10 stays below establishmentCount. The nested factory builds a new source on each
 * create() call and keeps the latest one in LiveData, so refresh() can invalidate it.
 */
package com.priridex.provider.profile.data.source

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.provider.profile.data.ProviderProfileRepository
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView
import com.priridex.provider.profile.ui.feedback.toFeedbackRelationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RelationPagingDataSource(
    private val context: Context,
    private val repository: ProviderProfileRepository,
    private val providerUuid: String,
    ioDispatcher: CoroutineContext = Dispatchers.IO
) : PageKeyedDataSource<Int, FeedbackRelationView>() {

    /**
     * Loads run here on Dispatchers.IO by default, so the Paging callbacks and postValue calls
     * come from background threads.
     */
    private val scope = CoroutineScope(ioDispatcher)

    /**
     * loadInitial always requests this fixed page 1 and ignores the requested load size.
     */
    private val page = 1

    private val mutableNetworkState: MutableLiveData<NetworkState> = MutableLiveData()
    fun getNetworkState(): LiveData<NetworkState> = mutableNetworkState

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FeedbackRelationView>
    ) {
        scope.launch {
            // Any exception becomes a null response, so it falls into the same failure branch as
            // an unsuccessful HTTP reply.
            val response = try {
                repository.getProviderRelations(
                    providerUuid,
                    page,
                    LocationUtils.getSelectedCityName(context)
                )
            } catch (e: Exception) {
                ApiErrorHandler.handleException(e, "RelationPagingDataSource")
                LogUtils.logException(e)
                null

            }

            // Both a non-successful status and a successful reply with a null body give null here.
            val body = response?.let {
                when {
                    it.isSuccessful -> it.body()
                    else -> null
                }
            }

            if (body != null) {
                // A missing providerRelations or relations list gives null, which is passed on as
                // an empty page.
                val relations: List<FeedbackRelationView>? = body.data.providerRelations?.let {
                    val data: List<ProviderRelations.Relation>? = body.data.providerRelations?.relations
                    data?.map {
                        it.toFeedbackRelationView()
                    }
                }

                // Pages hold 10 relations each; another page follows while the count is not reached
                val count = body.data.providerRelations?.establishmentCount ?: 0
                val nextKey = if ((page * 10) < count) {
                    page + 1
                } else
                    null
                mutableNetworkState.postValue(NetworkState.SUCCESS)
                // The previous key is null, so Paging has no earlier page to request through
                // loadBefore.
                callback.onResult(relations.orEmpty(), null, nextKey)
            } else {
                // On failure the callback is not called and only INITIAL_ERROR reports the
                // outcome.
                ApiErrorHandler.handleResponseError(response, "RelationPagingDataSource")
                mutableNetworkState.postValue(NetworkState.INITIAL_ERROR)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FeedbackRelationView>
    ) {
        scope.launch {
            val response = try {
                repository.getProviderRelations(
                    providerUuid,
                    params.key,
                    LocationUtils.getSelectedCityName(context)
                )
            } catch (e: Exception) {
                ApiErrorHandler.handleException(e, "RelationPagingDataSource")
                LogUtils.logException(e)
                null
            }

            // Same null handling as the initial load: an exception, an unsuccessful status or a
            // missing body all give null.
            var body = response?.let {
                when {
                    it.isSuccessful -> it.body()
                    else -> null
                }
            }

            body?.let {
                val relationResponses = body.data.providerRelations?.relations
                val relations = relationResponses?.map {
                    it.toFeedbackRelationView()
                }

                val count = body.data.providerRelations?.establishmentCount ?: 0
                // With establishmentCount 25, key 2 gives 20 < 25 and next key 3, then key 3 gives
                // 30 < 25 false and next key null, which ends paging.
                val nextKey = if ((params.key * 10) < count) {
                    params.key + 1
                } else
                    null

                mutableNetworkState.postValue(NetworkState.SUCCESS)
                callback.onResult(relations.orEmpty(), nextKey)
            } ?: let {
                ApiErrorHandler.handleResponseError(response, "RelationPagingDataSource")
                // This posts ERROR rather than INITIAL_ERROR, which tells a failed later page
                // apart from a failed first page.
                mutableNetworkState.postValue(NetworkState.ERROR)
            }
        }
    }

    /**
     * Left empty because loadInitial never supplies a previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FeedbackRelationView>
    ) {
    }

    class RelationPagingDataSourceFactory(
        private val context: Context,
        private val repository: ProviderProfileRepository,
        private val providerUuid: String
    ) :
        DataSource.Factory<Int, FeedbackRelationView>() {

        val sourceLiveData = MutableLiveData<RelationPagingDataSource>()

        override fun create(): DataSource<Int, FeedbackRelationView> {
            val source = RelationPagingDataSource(context, repository, providerUuid)
            // postValue updates the value later on the main thread, so sourceLiveData may briefly
            // still hold the earlier source.
            sourceLiveData.postValue(source)
            return source
        }

        fun refresh() {
            // This does nothing if create() has not yet published a source.
            sourceLiveData.value?.invalidate()
        }
    }
}
