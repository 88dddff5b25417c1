/*
 * Keeps up to five recently chosen search items as one JSON list in preferences, newest first.
 * Reading parses that string and falls back to an empty list. Saving reads the list, moves the
 * item to the front, trims it to five and writes it back. Clearing stores an empty JSON list.
 */
package com.priridex.fabric.module.order.search

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.sdui.compose.model.SectionsItem
import javax.inject.Inject

class RecentSearchesManager @Inject constructor(
    private val preferenceUtils: PreferenceUtils,
    private val gson: Gson
) {
    companion object {
        private const val RECENT_SEARCHES_KEY = "rx_recent_searches"
        private const val SEGMENT_TYPE = "Segment Type"
        private const val RECENT_SEARCHES = "Recent Searches"
    }

    fun getAllRecentSearches(): List<SectionsItem> {
        val recentSearchesJson: String = preferenceUtils.getStringPreference(RECENT_SEARCHES_KEY)
        return try {
            // Parsing uses a fresh Gson rather than the injected one; a thrown exception is logged
            // and, like a null result, ends as an empty list.
            Gson().fromJson<List<SectionsItem>?>(recentSearchesJson, object : TypeToken<List<SectionsItem>?>() {}.type)
        } catch (e: Exception) {
            LogUtils.logException(e)
            null
        } ?: listOf()
    }

    fun saveSearch(item: SectionsItem?): List<SectionsItem> {
        if (item == null) return listOf()
        val list = getAllRecentSearches().toMutableList()
        // The stored entry is tagged as a recent search; the original segment type is restored afterwards
        val segmentType =
            item.section?.interactions?.onPress?.pelEvent?.objectContext?.get(SEGMENT_TYPE)?.toString()
        // The tag is set before remove and serialization, so the item is compared and stored with
        // the same tag that saved entries carry.
        item.section?.interactions?.onPress?.pelEvent?.objectContext?.set(
            SEGMENT_TYPE,
            RECENT_SEARCHES
        )
        // Removing any equal entry first avoids duplicates, so saving an item that is already
        // third moves it to the front and leaves the size unchanged.
        list.remove(item)
        list.add(0, item)
        // With five saved items and a new one, the size reaches six and the oldest entry, which is
        // last, is dropped.
        if (list.size > 5) list.removeLast()
        val data = gson.toJson(list)
        preferenceUtils.set(RECENT_SEARCHES_KEY, data)
        // This puts back the caller's own value, which is null if the item had none.
        item.section?.interactions?.onPress?.pelEvent?.objectContext?.set(
            SEGMENT_TYPE,
            segmentType
        )
        return list
    }

    fun clearAll() {
        // This writes an empty JSON array rather than deleting the key, so later reads parse to an
        // empty list.
        val data = gson.toJson(listOf<SectionsItem>())
        preferenceUtils.set(RECENT_SEARCHES_KEY, data)
    }
}
