/*
 * Page-keyed source that serves the home screen's first page from a cache. The cache is JSON
 * stored in preferences under an India key or an overseas key, with a bundled asset used when the
 * matching entry is empty. The companion's save methods write a HomeResponse under those keys,
 * which loadInitial parses. allSections publishes the whole parsed response next to the paged
 * sections. Only the initial load produces data.
 */
package com.priridex.fabric.home.aurora.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.google.gson.Gson
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.ResourcesUtils
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section

class SectionDataLocalSource(
  private val context: Context,
  private val preferenceUtils: PreferenceUtils,
) : PageKeyedDataSource<Int, Section>() {

  val allSections = MutableLiveData<HomeResponse>()

  override fun loadInitial(
    params: LoadInitialParams<Int>,
    callback: LoadInitialCallback<Int, Section>
  ) {

    // Both cached entries are read, but only the one for the current country is used. An empty
    // entry falls back to the country's bundled JSON asset.
    var allSectionPreferences = preferenceUtils.getStringPreference(KEY_PREF_LOCAL)
    var overseasPref = preferenceUtils.getStringPreference(KEY_PREF_LOCAL_OVERSEAS)
    val gson = Gson()
    val isIndia = HomeScreenAbTestUtils.isCountryIndia(context)
    if (!isIndia) {
      if (overseasPref.isEmpty()) {
        overseasPref = ResourcesUtils.getStringAsset(context, "json/overseas_home.json")
      }
      allSectionPreferences = overseasPref
    } else {
      if (allSectionPreferences.isEmpty())
        allSectionPreferences = ResourcesUtils.getStringAsset(context, "json/home.json")
    }
    val homeResponse = gson.fromJson(allSectionPreferences, HomeResponse::class.java)
    allSections.postValue(homeResponse)
    // The parsed page becomes the next key, but loadAfter and loadBefore never call their
    // callbacks, so no further pages arrive.
    callback.onResult(homeResponse.sections, homeResponse.page, null)
  }

  override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Section>) {
  }

  override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Section>) {
  }

  companion object {
    const val KEY_PREF_LOCAL = "cache_home_core"
    const val KEY_PREF_LOCAL_OVERSEAS = "cache_home_core_overseas"
    /**
     * Serializes the sections with the given variant and version into the India cache key that
     * loadInitial reads when the country is India.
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
            0,
            sections,
            1,
            variant,
            version
          )
        )
      )
    }

    /**
     * Same as saveHomeFirstPage but writes to the overseas key, which is read for any country
     * other than India.
     */
    fun saveHomeFirstPageOverseas(
      sections: List<Section>,
      preferenceUtils: PreferenceUtils,
      variant: String,
      version: Int
    ) {
      preferenceUtils.set(
        KEY_PREF_LOCAL_OVERSEAS,
        Gson().toJson(
          HomeResponse(
            0,
            sections,
            1,
            variant,
            version
          )
        )
      )
    }
  }
}
