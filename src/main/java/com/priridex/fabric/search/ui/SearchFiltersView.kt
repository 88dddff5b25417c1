/*
 * Shows a horizontal, scrollable row of filter chips built from a list of Filter objects, and
 * serves as the callback target of its own adapter. setFilters must run first: it stores the
 * filters, installs a new adapter and loads the chip list built from them. Each callback takes a
 * copy of the adapter's data and flips the selected flag on the matching Filter option, found
 * through the chip's parentIndex and index. It then reorders the copy, pushes it back to the
 * adapter and reports the change through onFiltersChanged. Taps are swallowed while loading or
 * scrolling.
 */
package com.priridex.fabric.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.entity.ExternalFilter
import com.priridex.fabric.entity.ExternalFilterItemDecoration
import com.priridex.fabric.filter.ExternalFilterAdapter
import com.priridex.fabric.filter.ExternalFilterAdapter.ExternalFiltersCallbacks
import com.priridex.fabric.filter.ExternalFilterAdapter.ExternalFiltersCallbacks.REPLACE_OPTION_STATES
import com.priridex.fabric.filter.FilterItemAnimator
import com.priridex.fabric.search.filter.getExternalFilters
import com.priridex.fabric.search.omnihelpers.Filter

class SearchFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), ExternalFiltersCallbacks {

    /**
     * This is assigned only in setFilters, so calling setData or any adapter callback before then
     * throws.
     */
    private lateinit var filterAdapter: ExternalFilterAdapter
    /**
     * This is created once and kept, so repeated setFilters calls never add a second decoration.
     */
    private var itemDecoration: ExternalFilterItemDecoration? = null

    /**
     * The arguments are the mutated filters, two strings and the tapped position. Only
     * toggleFilter fills the second string, with the option title; the others pass empty strings.
     */
    var onFiltersChanged: ((List<Filter>?, String, String, Int) -> Unit)? = null
    var onAllFiltersSelected: ((Int) -> Unit)? = null
    @JvmField
    var filters: List<Filter>? = null
    var isLoading: Boolean = false
        set(value) {
            // This disables the view while loading. The touch listener below also checks the flag.
            isEnabled = !value
            field = value
        }
    var isScrolling: Boolean = false

    /**
     * The decoration is added only on the first call, but every call returns a fresh adapter.
     */
    private fun getExternalFilterAdapter(): ExternalFilterAdapter {
        if (itemDecoration == null) {
            itemDecoration = ExternalFilterItemDecoration()
            addItemDecoration(itemDecoration!!, -1)
        }
        return ExternalFilterAdapter(this)
    }

    init {
        itemAnimator = FilterItemAnimator()
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Returning true intercepts the gesture, so chips receive no taps while loading or
            // scrolling. The toast tells the user why.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (isLoading || isScrolling) {
                    Toast.makeText(context, R.string.apt_det_actv_loading, Toast.LENGTH_SHORT)
                        .show()
                }
                return isLoading || isScrolling
            }
        })
    }

    private fun setData(externalFilters: ArrayList<ExternalFilter>) {
        filterAdapter.setData(externalFilters)
    }

    fun getFilters(): List<Filter> {
        return filters ?: emptyList()
    }

    override fun onAllFiltersSelected(parentIndex: Int) {
        onAllFiltersSelected?.invoke(parentIndex)
    }

    override fun removeFilter(position: Int) {
        // get a copy of current list
        val data = filterAdapter.dataCopy ?: return
        // parentIndex selects the Filter, and index selects the option inside it.
        val externalFilter = data[position] ?: return
        val filter = filters?.get(externalFilter.parentIndex) ?: return
        filter.options[externalFilter.index].selected = false
        data.removeAt(position)
        filterAdapter.setData(data)
        onFiltersChanged?.invoke(filters, "", "", position)
    }

    /**
     * This scans every option except the chip's own. If any other option is selected, it returns
     * ANOTHER_OPTION_IS_SELECTED. Otherwise the last important option wins. For example, with
     * options [A important, B current, C important], index ends at 2 and C replaces B.
     */
    override fun replaceWithImportantOption(position: Int, checkCount: Int): REPLACE_OPTION_STATES {
        // get a copy of current list
        val data = filterAdapter.dataCopy ?: return REPLACE_OPTION_STATES.NOT_REPLACED
        val externalFilter = data[position] ?: return REPLACE_OPTION_STATES.NOT_REPLACED
        val filter = filters?.get(externalFilter.parentIndex) ?: return REPLACE_OPTION_STATES.NOT_REPLACED
        val filterSize = filter.options.size
        var index = -1
        for (i in 0 until filterSize) {
            if (i == externalFilter.index) {
                continue
            }
            if (filter.options[i].selected) {
                return REPLACE_OPTION_STATES.ANOTHER_OPTION_IS_SELECTED
            } else if (filter.options[i].isImportant) {
                index = i
            }
        }
        if (index >= 0) {
            filter.options[externalFilter.index].selected = false
            val newOption = ExternalFilter(externalFilter)
            newOption.title = filter.options[index].title
            newOption.selected = false
            newOption.index = index
            newOption.isImportant = filter.options[index].isImportant
            newOption.type = "toggle"
            data.removeAt(position)
            // The new chip goes in at checkCount, not at the removed chip's position.
            data.add(checkCount, newOption)
            filterAdapter.setData(data)
            scrollToPosition(0)
            onFiltersChanged?.invoke(filters, "", "", position)
            return REPLACE_OPTION_STATES.REPLACED_WITH_IMPORTANT_OPTION
        }
        return REPLACE_OPTION_STATES.NOT_REPLACED
    }

    override fun replaceWithParentFilter(position: Int, checkCount: Int) {
        val data = filterAdapter.dataCopy
        val externalFilter = data[position] ?: return
        val filter = filters?.get(externalFilter.parentIndex) ?: return
        filter.options[externalFilter.index].selected = false
        val parent = ExternalFilter(externalFilter)
        parent.title = filter.title
        parent.isDefault = false
        parent.selected = false
        // A toggle-type parent points at option 0. Other types get -1.
        parent.index = if (filter.type.equals("toggle", ignoreCase = true)) 0 else -1
        parent.type = filter.type
        data.removeAt(position)
        data.add(checkCount, parent)
        filterAdapter.setData(data)
        scrollToPosition(0)
        onFiltersChanged?.invoke(filters, "", "", position)
    }

    override fun toggleFilter(position: Int, checkCount: Int) {
        // get a copy of current list
        val filtersListCopy = filterAdapter.dataCopy
        if (null == filtersListCopy) return
        val externalFilter = filtersListCopy[position]
        if (null == externalFilter) return
        val filter = filters?.get(externalFilter.parentIndex)
        if (null == filter) return

        // The Filter option and the chip's own selected flag are flipped separately, each from its
        // own current value.
        val selected = !filter.options[externalFilter.index].selected
        filter.options[externalFilter.index].selected = selected
        val filterTitle = filter.options[externalFilter.index].title

        val newCheckStatus = !externalFilter.selected
        externalFilter.selected = newCheckStatus
        // Newly selected chips move to the front, and deselected ones move to checkCount.
        val finalPosition = if (selected) 0 else checkCount

        filtersListCopy.removeAt(position)
        filtersListCopy.add(finalPosition, externalFilter)
        filterAdapter.setData(filtersListCopy)
        // This scrolls one slot before the new position, so a chip moved to 3 scrolls to 2.
        // Position 0 stays at 0.
        scrollToPosition(if (finalPosition > 0) finalPosition - 1 else finalPosition)

        onFiltersChanged?.invoke(filters, "", filterTitle, position)
    }

    fun setFilters(filters: List<Filter>, showSearchFilter: Boolean = true) {
            // Each call resets the scroll and replaces the adapter rather than updating it.
            scrollToPosition(0)
            this.filters = filters
            val filtersToDisplay = getExternalFilters(filters)
            filterAdapter = getExternalFilterAdapter()
            adapter = filterAdapter
            // When no chip list can be built, the new adapter stays empty and the view is hidden.
            if (filtersToDisplay != null) {
                setData(filtersToDisplay)
            }
            visibility = when {
                showSearchFilter && !filtersToDisplay.isNullOrEmpty() -> VISIBLE
                else -> GONE
            }
        }
}
