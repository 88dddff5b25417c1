/*
 * Flattens search filters into a sorted list of ExternalFilter entries and counts the options a
 * user has selected. getExternalFilters walks each Filter once and uses its subType to choose
 * which options become entries: a unique filter yields at most one option entry, and any other
 * filter yields one entry per selected option. Either kind falls back to an important option when
 * nothing is selected, and a filter that still yields nothing but is itself important gets one
 * entry for the whole filter. Each entry keeps parentIndex and index, the positions of its filter
 * and option, so callers can map it back after the final sort.
 */
@file:JvmName("FilterUtils")

package com.priridex.fabric.search.filter

import com.priridex.fabric.entity.ExternalFilter
import com.priridex.fabric.search.omnihelpers.Filter
import java.util.Collections

/**
 * A null list returns null, while an empty list returns an empty list.
 */
fun getExternalFilters(filters: List<Filter>?): ArrayList<ExternalFilter>? {
    if (filters == null) {
        return null
    }
    val externalFilterList = ArrayList<ExternalFilter>()
    filters.forEachIndexed { parentIndex, filterLocal ->
        val isDefaultFilterSelected = filterLocal.hasDefaultOption()

        // Set once this filter adds any entry; it decides both the important-option fallback and
        // the whole-filter entry below.
        var isAnyCheckOption = false

        if (filterLocal.subType.equals("unique", true)) {
            /**
             * Unique filters show only their first selected option, or their last important
             * option when nothing is selected
             */
            var index = -1
            var importantIndex = -1
            // Stops at the first selected option, so importantIndex only tracks important options
            // before it; with options [A important, B, C important] and none selected, index ends
            // at 2 (C), but if B is selected, index is 1.
            for (i in 0 until filterLocal.options.size) {
                if (filterLocal.options[i].selected) {
                    index = i
                    break
                } else if (filterLocal.options[i].isImportant) {
                    importantIndex = i
                }
            }
            if (index < 0) {
                index = importantIndex
            }
            // Stays -1 when nothing is selected and no option is important, so the filter adds no
            // option entry here.
            if (index >= 0) {
                val option = filterLocal.options[index]
                val externalFilter = ExternalFilter()
                externalFilter.selected = option.selected
                externalFilter.title = option.title
                externalFilter.index = index
                externalFilter.isImportant = option.isImportant
                externalFilter.parentIndex = parentIndex
                externalFilter.type = "toggle"
                externalFilter.isParentImportant = filterLocal.isImportant
                externalFilter.parentHasImportantOption = filterLocal.hasImportantOption
                externalFilter.isDefault = isDefaultFilterSelected
                // More than one option marks the entry as a drop-down.
                externalFilter.isDropDownFilter = filterLocal.options.size > 1
                externalFilterList.add(externalFilter)
                isAnyCheckOption = true
            }
        } else {
            /**
             * Every selected option gets an entry; the last important option is used when none is selected
             */
            var importantIndex = -1
            for (n in 0 until filterLocal.options.size) {
                val option = filterLocal.options[n]
                if (option.selected) {
                    val externalFilter = ExternalFilter()
                    externalFilter.selected = option.selected
                    externalFilter.title = option.title
                    externalFilter.index = n
                    externalFilter.isImportant = option.isImportant
                    externalFilter.parentIndex = parentIndex
                    externalFilter.type = "toggle"
                    externalFilter.isParentImportant = filterLocal.isImportant
                    externalFilter.parentHasImportantOption = filterLocal.hasImportantOption
                    externalFilter.isDropDownFilter = filterLocal.options.size > 1
                    externalFilterList.add(externalFilter)
                    isAnyCheckOption = true
                }
                // Tracked for every option, selected or not, but read only when no option was
                // selected; options [A selected, B important, C selected] give entries for indexes
                // 0 and 2.
                if (option.isImportant) {
                    importantIndex = n
                }
            }
            if (!isAnyCheckOption && importantIndex >= 0) {
                val option = filterLocal.options[importantIndex]
                val externalFilter = ExternalFilter()
                externalFilter.selected = option.selected
                externalFilter.title = option.title
                externalFilter.index = importantIndex
                externalFilter.isImportant = option.isImportant
                externalFilter.parentIndex = parentIndex
                externalFilter.type = "toggle"
                externalFilter.isParentImportant = filterLocal.isImportant
                externalFilter.parentHasImportantOption = filterLocal.hasImportantOption
                externalFilter.isDropDownFilter = filterLocal.options.size > 1
                externalFilterList.add(externalFilter)
                isAnyCheckOption = true
            }
        }

        /**
         * If no option was added but the filter is important, add an entry for the filter itself
         */

        if (!isAnyCheckOption && filterLocal.isImportant) {
            val externalFilter = ExternalFilter()
            // A toggle filter is labelled by its first option and points at index 0; other types
            // use the filter's own title and index -1, which names no specific option.
            externalFilter.title = if (filterLocal.type.equals(
                    "toggle",
                    true
                )
            ) filterLocal.options[0].title else filterLocal.title
            externalFilter.isParentImportant = filterLocal.isImportant
            externalFilter.parentHasImportantOption = filterLocal.hasImportantOption
            externalFilter.type = filterLocal.type
            externalFilter.selected = false
            externalFilter.index = if (filterLocal.type.equals("toggle", true)) 0 else -1
            externalFilter.parentIndex = parentIndex
            externalFilter.isDropDownFilter = filterLocal.options.size > 1
            externalFilterList.add(externalFilter)
        }
    }
    // Sorting runs once after every filter is processed, so list order follows
    // ExternalFilter.comparator, not filter order.
    Collections.sort(externalFilterList, ExternalFilter.comparator)
    return externalFilterList
}

/**
 * Sums, across all filters, the options that are selected and not default; a null list gives 0,
 * and two filters with two and one such options give 3.
 */
fun getCheckedFiltersCount(filters: List<Filter>?): Int {
    return filters?.sumOf {
        it.options.filter { option ->
            option.selected && !option.isDefault
        }.count()
    } ?: 0
}
