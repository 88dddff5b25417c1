/*
 * Builds paged feeds of home-screen sections: one from the cached or bundled first page, and one
 * from the network using stored tokens and the given filters. Each builder makes a new source
 * factory and wraps it in a LivePagedList fetched on the network scheduler. The current source's
 * LiveData is exposed through switchMap, so it follows whichever source the factory last produced.
 * saveFirstPage writes the cache that the local feed later reads back through
 * SectionDataLocalSource.
 */
package com.priridex.fabric.home.aurora.data

import android.content.Context
import androidx.annotation.MainThread
import androidx.collection.ArrayMap
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils
import com.priridex.fabric.home.aurora.data.api.HomeV2Api
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HomeV2Repository @Inject constructor(
  @ApplicationContext val context: Context,
  val api: HomeV2Api,
  private val schedulerProvider: BaseSchedulerProvider,
  private val preferenceUtils: PreferenceUtils,
  private val marketingRepository : MarketingRepository
) {

  fun getLocalPagedResponse(): PagedResponse<HomeResponse, Section> {
    val sourceFactory = SectionDataLocalSourceFactory(context, preferenceUtils)
    // A page size and initial hint of 1 are enough because the local source returns everything in
    // loadInitial and never loads further pages.
    val data = PagedList.Config.Builder().setPageSize(1)
      .setInitialLoadSizeHint(1)
      .build()
    val livePagedList =
      LivePagedListBuilder(sourceFactory, data).setFetchExecutor(schedulerProvider.network())
        .build()

    val livedata =
      sourceFactory.sourceLiveData.switchMap { input -> input.allSections }

    return PagedResponse(livedata, livePagedList)
  }


  @MainThread
  fun getPagedResponse(
    filters: Filters,
    pageSize: Int = 2
  ): PagedResponse<HomeResponse, Section> {
    // Headers are built once per call from the stored tokens and handed to the factory along with
    // the filters.
    val headers: ArrayMap<String, String> = ArrayMap()
    headers["X-PROFILE-TOKEN"] = preferenceUtils.getStringPreference("profile_token")
    headers["X-FABRIC-API-TOKEN"] = preferenceUtils.getStringPreference("fabric_token")
    headers["couponless-offer"] = "true"

    val sourceFactory =
      SectionDataSourceFactory(
        api,
        schedulerProvider,
        filters,
        headers,
        preferenceUtils,
          marketingRepository
      )
    // The prefetch distance is one more than the page size. With the default of 2, the next load
    // starts when 3 items remain unseen.
    val data =
      PagedList.Config.Builder()
        .setPrefetchDistance(pageSize + 1)
        .setPageSize(pageSize)
        .build()
    val livePagedList =
      LivePagedListBuilder(sourceFactory, data).setFetchExecutor(schedulerProvider.network())
        .build()

    val livedata =
      sourceFactory.sourceLiveData.switchMap { input -> input.response }
    val networkState =
      sourceFactory.sourceLiveData.switchMap { input -> input.networkState }

    // Retry asks the factory's current source to retry its failed loads. If no source exists yet,
    // the safe call does nothing.
    return PagedResponse(livedata, livePagedList, networkState) {
      sourceFactory.sourceLiveData.value?.retryAllFailed()
    }
  }

  /**
   * An empty list returns early, so an existing cached page is never replaced with nothing. The
   * country check picks the same key that loadInitial reads.
   */
  fun saveFirstPage(sections: List<Section>, variant: String, version: Int) {
    if (sections.isEmpty()) {
      return
    }
    val isIndia = HomeScreenAbTestUtils.isCountryIndia(context)
    if (isIndia) {
      SectionDataLocalSource.saveHomeFirstPage(sections, preferenceUtils, variant, version)
    } else {
      SectionDataLocalSource.saveHomeFirstPageOverseas(sections, preferenceUtils, variant, version)
    }
  }
}
