/*
 * Pages media items from the provider profile API for the Paging library, fetching by campaign for
 * "REACH" sources and by relation otherwise. Each load returns a page of either images or videos.
 * Video pages are also appended to a local playlist, and a copy of everything gathered so far is
 * published through a state flow. Only non-"REACH" sources advance by page number.
 */
package com.priridex.provider.profile.data.source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.provider.profile.data.model.MediaContent.Media
import com.priridex.provider.profile.data.network.ProviderProfileApi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RelationMediaRemoteDataSource(
    private val api: ProviderProfileApi,
    private val relationId: String? = null,
    private val city: String? = null,
    private val sections: List<String>? = null,
    private val contextType: String? = null,
    private val contextId: Int? = null,
    private val headersMap: HashMap<String, String>,
    private val type: String? = null,
    private val source: String? = null,
    private val campaignId: String? = null,
    private val query: String? = null,
    private val category: String? = null
) : PagingSource<Int, Media>() {

    private val videosLazy = lazy {
        MutableStateFlow<List<Media>>(emptyList())
    }

    /**
     * Reading videosLazy here creates the flow when the source is constructed, so observers can
     * collect it before the first load.
     */
    val video = videosLazy.value.asStateFlow()

    private val localPlayList = lazy {
        ArrayList<Media>()
    }

    /**
     * Every page is built with a null prevKey, so this falls back to nextKey minus one: a page
     * with nextKey 3 refreshes from key 2.
     */
    override fun getRefreshKey(state: PagingState<Int, Media>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
        return try {
            // A null key marks the first load, which starts at page 0.
            val nextPage = params.key ?: 0
            // "REACH" sourced media is looked up by campaign rather than by relation
            val data = if (source?.uppercase() == "REACH") {
                api.getMediaByCampaignId(
                    city = city,
                    source = source,
                    campaignId = campaignId,
                    query = query,
                    category = category,
                    headersMap = headersMap
                )
            } else {
                api.getMediaByRelationId(
                    nextPage.toString(),
                    relationId,
                    city,
                    sections?.joinToString(","),
                    contextType,
                    contextId,
                    headersMap = headersMap
                )
            }

            // Image pages bypass the playlist and the video flow entirely.
            if (type == IMAGES) {
                // "REACH" results form a single page. nextKey is also null once a page comes back
                // empty or null, which ends paging.
                return LoadResult.Page(
                    prevKey = null,
                    nextKey = if (source?.uppercase() != "REACH" && data.imagesList.isNotNullAndEmpty()) nextPage + 1 else null,
                    data = data.imagesList
                )
            }

            val items = data.videosList.toMutableList().also {
                // The flow receives a copy of all videos collected across loads, not only this
                // page.
                localPlayList.value.addAll(it)
                videosLazy.value.emit(localPlayList.value.toList())
            }
            LoadResult.Page(
                prevKey = null,
                nextKey = if (source?.uppercase() != "REACH" && data.videosList.isNotNullAndEmpty()) nextPage + 1 else null,
                data = items
            )
        } catch (e: Exception) {
            // Failures are logged and returned as an Error result rather than thrown.
            LogUtils.logException(e)
            LoadResult.Error(e)
        }
    }

    companion object {
        const val IMAGES = "images"
    }
}
