/*
 * Serves the home screen's sections from a stored copy as a single Paging page. The remote source
 * writes the first fetched page through the companion's saveHomeFirstPage under one preference
 * key. load reads that JSON back, or the bundled asset when the stored string is empty, and
 * publishes the parsed response through a LiveData before returning its sections. Both page keys
 * are null and getRefreshKey returns null, so each instance yields one page and refreshes start
 * fresh.
 */
package com.priridex.fabric.module.order.newHomeV2.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.ResourcesUtils
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section

class OrderHomeDataLocalSource(
    private val context: Context,
    private val preferenceUtils: PreferenceUtils
) : PagingSource<Int, Section>() {

    /**
     * Filled with postValue from load, so observers receive the last parsed response on the main
     * thread.
     */
    private val responseLiveData = MutableLiveData<HomeResponse?>()
    fun getResponse(): LiveData<HomeResponse?> = responseLiveData

    companion object {
        const val KEY_PREF_LOCAL = "rx_cache_home_core"

        /**
         * Wraps the sections as page 1 of 1, so a later read yields a complete one-page response
         * with no next key.
         */
        fun saveHomeFirstPage(
            sections: List<Section>,
            preferenceUtils: PreferenceUtils,
            variant: String,
            version: Int
        ) {
            preferenceUtils.set(
                KEY_PREF_LOCAL,
                Gson().toJson(
                    HomeResponse(
                        sections = sections,
                        page = 1,
                        total = 1,
                        variant = variant,
                        version = version
                    )
                )
            )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Section> {
        return try {
            val rxSectionsStr = preferenceUtils.getStringPreference(KEY_PREF_LOCAL)
            // Fall back to the bundled home layout when nothing is cached yet
            val response = Gson().fromJson(
                rxSectionsStr.ifEmpty {
                    ResourcesUtils.getStringAsset(
                        context,
                        "json/rx_home.json"
                    )
                },
                HomeResponse::class.java
            )

            // Posted before the page is returned, so the response metadata can arrive alongside
            // the sections.
            responseLiveData.postValue(response)

            LoadResult.Page(
                data = response.sections,
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            // Any read or parse failure, from the preference or the asset, becomes a Paging error
            // instead of a crash.
            LogUtils.logException(e)
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Section>): Int? {
        return null
    }
}
