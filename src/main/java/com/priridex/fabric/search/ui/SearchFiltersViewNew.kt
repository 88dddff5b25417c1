/*
 * Shows a horizontal strip of filter chips built from a list of Filter objects, and keeps that
 * list in step as chips change. Assigning filters flattens each Filter into zero or more
 * ExternalFilter chips, sorts them, and hands them to a new ExternalFilterAdapter that receives
 * this view as its ExternalFiltersCallbacks. Each callback finds the source option through the
 * chip's parentIndex and index, then edits both the chip list and that option's selected flag. It
 * then passes the whole Filter list to onFiltersChanged. While loading or scrolling is true, an
 * item touch listener intercepts all touches on the chips.
 */
package com.priridex.fabric.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animators.FilterItemAnimator
import com.priridex.fabric.R
import com.priridex.fabric.entity.ExternalFilter
import com.priridex.fabric.entity.ExternalFilterItemDecoration
import com.priridex.fabric.filter.ExternalFilterAdapter
import com.priridex.fabric.filter.ExternalFilterAdapter.ExternalFiltersCallbacks.REPLACE_OPTION_STATES
import com.priridex.fabric.search.omnihelpers.Filter

class SearchFiltersViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), ExternalFilterAdapter.ExternalFiltersCallbacks {

    /**
     * Created on the first adapter build and reused afterwards, so assigning filters repeatedly
     * does not stack decorations.
     */
    private var itemDecoration: ExternalFilterItemDecoration? = null

    /**
     * Receives the same Filter objects held in filterList, after a callback has changed their
     * options' selected flags.
     */
    var onFiltersChanged: ((List<Filter>) -> Unit)? = null
    var onAllFiltersSelected: ((Int) -> Unit)? = null
    private lateinit var filterAdapter: ExternalFilterAdapter
    /**
     * The setter disables the view while loading; the touch listener also checks this flag.
     */
    var loading = false
        set(value) {
            isEnabled = value.not()
            field = value
        }
    /**
     * Set from outside; read only by the touch listener.
     */
    var scrolling = false
    private var filterList: List<Filter>? = null
    /**
     * Reading before any assignment gives an empty list.
     */
    var filters: List<Filter>
        get() = filterList ?: emptyList()
        set(filters) {
            scrollToPosition(0)
            filterList = filters
            val list = ArrayList<ExternalFilter>()
            filters.forEachIndexed { filterIndex, filter ->
                var asSelected = false
                val hasDefaultOption = filter.hasDefaultOption()
                // Example for a unique filter: with options [A important, B selected, C
                // important], index 1 is chosen; with nothing selected, index 2 (the last
                // important option) is chosen; with neither, the index is -1 and no chip is added.
                if (filter.subType.equals("unique", ignoreCase = true)) {
                    // For UNIQUE take the first selected option, else the last important one
                    val selectedIndex: Int = filter.options.indexOfFirst { it.selected }.takeIf { it >= 0 }
                        ?: filter.options.indexOfLast { it.isImportant }
                    if (selectedIndex >= 0) {
                        val newFilter = ExternalFilter().also {
                            it.selected = filter.options[selectedIndex].selected
                            it.title = filter.options[selectedIndex].title
                            it.index = selectedIndex
                            it.isImportant = filter.options[selectedIndex].isImportant
                            it.parentIndex = filterIndex
                            it.type = "toggle"
                            it.isParentImportant = filter.isImportant
                            it.parentHasImportantOption = filter.hasImportantOption
                            // isDefault is set only for unique filters; the other branches leave
                            // the ExternalFilter default.
                            it.isDefault = hasDefaultOption
                            it.isDropDownFilter = filter.options.size > 1
                        }
                        list.add(newFilter)
                        asSelected = true
                    }
                } else {
                    // Add All True Items For NON-UNIQUE
                    var importantIndex = -1 // For Important Option(s)
                    // Every selected option becomes its own chip, while importantIndex ends on the
                    // last important option.
                    filter.options.forEachIndexed { index, item ->
                        if (item.selected) {
                            val newFilter = ExternalFilter().also {
                                it.selected = filter.options[index].selected
                                it.title = filter.options[index].title
                                it.index = index
                                it.isImportant = filter.options[index].isImportant
                                it.parentIndex = filterIndex
                                it.type = "toggle"
                                it.isParentImportant = filter.isImportant
                                it.parentHasImportantOption = filter.hasImportantOption
                                it.isDropDownFilter = filter.options.size > 1
                            }
                            list.add(newFilter)
                            asSelected = true
                        }
                        if (item.isImportant) {
                            importantIndex = index
                        }
                    }
                    // This runs only when no option is selected, so the important option's chip is
                    // added with selected false.
                    if (asSelected.not() && importantIndex >= 0) {
                        // Add Important Item(s)
                        val newFilter = ExternalFilter().also {
                            it.selected = filter.options[importantIndex].selected
                            it.title = filter.options[importantIndex].title
                            it.index = importantIndex
                            it.isImportant = filter.options[importantIndex].isImportant
                            it.parentIndex = filterIndex
                            it.type = "toggle"
                            it.isParentImportant = filter.isImportant
                            it.parentHasImportantOption = filter.hasImportantOption
                            it.isDropDownFilter = filter.options.size > 1
                        }
                        list.add(newFilter)
                        asSelected = true
                    }
                }
                // Fallback chip for an important filter: a toggle filter uses its first option's
                // title and index 0, and any other type uses the filter's title and index -1.
                if (asSelected.not() && filter.isImportant) {
                    // No option was added for an important filter: show the filter itself
                    val newFilter = ExternalFilter().also {
                        it.title =
                            if (filter.type.equals("toggle", ignoreCase = true)) filter.options[0].title
                            else filter.title
                        it.isParentImportant = filter.isImportant
                        it.parentHasImportantOption = filter.hasImportantOption
                        it.type = filter.type
                        it.selected = false
                        it.index = if (it.type.equals("toggle", ignoreCase = true)) 0 else -1
                        it.parentIndex = filterIndex
                        it.isDropDownFilter = filter.options.size > 1
                    }
                    list.add(newFilter)
                }
            }
            list.sortWith(ExternalFilter.comparator)
            // The getter builds a new adapter on every read, so each assignment replaces the
            // adapter and its items.
            filterAdapter = externalFilterAdapter
            adapter = filterAdapter
            // For an empty list the view is hidden and setData is skipped, so the new adapter
            // keeps no chips.
            if (list.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setData(list)
            }
        }

    private val externalFilterAdapter: ExternalFilterAdapter
        get() {
            if (itemDecoration == null) {
                itemDecoration = ExternalFilterItemDecoration()
                addItemDecoration(itemDecoration!!)
            }
            return ExternalFilterAdapter(this)
        }

    init {
        itemAnimator = FilterItemAnimator()
        val llm = LinearLayoutManager(context, HORIZONTAL, false)
        layoutManager = llm
        // Block touches on the chips while loading or scrolling
        addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Returning true takes the gesture away from the chips; the toast is shown for each
            // intercepted event.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (loading || scrolling) {
                    Toast.makeText(context, R.string.apt_det_actv_loading, Toast.LENGTH_SHORT).show()
                }
                return loading || scrolling
            }
        })
    }

    private fun setData(list: ArrayList<ExternalFilter>) {
        filterAdapter.items = list
    }

    /**
     * Flips the option in filterList and the chip's own flag together. A chip that is now selected
     * moves to the front; otherwise it moves to newPosition. The chip is removed before it is
     * inserted, so newPosition counts positions in the list without it.
     */
    override fun toggleAndMove(position: Int, newPosition: Int) {
        val list = filterAdapter.items ?: return
        val filterActual = list[position] ?: return
        val filterReference = filterList?.get(filterActual.parentIndex) ?: return
        filterReference.options[filterActual.index].selected = !filterReference.options[filterActual.index].selected
        filterActual.selected = !filterActual.selected
        val pos = if (filterReference.options[filterActual.index].selected) 0 else newPosition
        list.removeAt(position)
        list.add(pos, filterActual)
        filterAdapter.items = list
        // Scrolls one chip before the moved chip so its neighbour stays visible: pos 3 scrolls to
        // 2, and pos 0 scrolls to 0.
        var moveTo = 0
        if (pos > 0) {
            moveTo = pos - 1
        }
        scrollToPosition(moveTo)
        onFiltersChanged?.invoke(filters)
    }

    /**
     * Clears the option's selection in filterList and removes its chip without adding a
     * replacement.
     */
    override fun onFilterRemoved(position: Int) {
        val list = filterAdapter.items ?: return
        val filterActual = list[position] ?: return
        val filterReference = filterList?.get(filterActual.parentIndex) ?: return
        // reflect the removal in the complete filter list
        filterReference.options[filterActual.index].selected = false
        list.removeAt(position)
        filterAdapter.items = list
        onFiltersChanged?.invoke(filters)
    }

    /**
     * Passes the position from the adapter straight to onAllFiltersSelected.
     */
    override fun notifyAllFiltersSelected(pos: Int) {
        onAllFiltersSelected?.invoke(pos)
    }

    /**
     * Swaps an option chip for a chip standing for the whole filter. The copy constructor carries
     * parentIndex and the other parent fields. Index 0 or -1 follows the same rule as the fallback
     * chip in the filters setter.
     */
    override fun replaceWithToggle(position: Int, newPosition: Int) {
        val list = filterAdapter.items
        val filterActual = list[position] ?: return
        val filterReference = filterList?.get(filterActual.parentIndex) ?: return
        filterReference.options[filterActual.index].selected = false
        val newFilter = ExternalFilter(filterActual).apply {
            title = filterReference.title
            isDefault = false
            selected = false
            index = if (filterReference.type.equals("toggle", ignoreCase = true)) 0 else -1
            type = filterReference.type
        }
        list.removeAt(position)
        list.add(newPosition, newFilter)
        filterAdapter.items = list
        scrollToPosition(0)
        onFiltersChanged?.invoke(filters)
    }

    /**
     * Checks every option except the chip's own. The first other selected option stops the method
     * with ANOTHER_OPTION_IS_SELECTED and nothing is changed. Otherwise importantIndex ends on the
     * last other important option.
     */
    override fun replaceWithImportantOption(position: Int, newPosition: Int): REPLACE_OPTION_STATES {
        val list = filterAdapter.items ?: return REPLACE_OPTION_STATES.NOT_REPLACED
        val filterActual = list[position] ?: return REPLACE_OPTION_STATES.NOT_REPLACED
        val filterReference = filterList?.get(filterActual.parentIndex) ?: return REPLACE_OPTION_STATES.NOT_REPLACED

        var importantIndex = -1 // For Important Option(s)
        for (index in 0 until filterReference.options.size) {
            if (index == filterActual.index) continue
            if (filterReference.options[index].selected) return REPLACE_OPTION_STATES.ANOTHER_OPTION_IS_SELECTED // Not Replaced - Another Option Is Already Selected
            if (filterReference.options[index].isImportant) importantIndex = index
        }

        // Example: the chip is option 1 of [A important, B, C important], and nothing else is
        // selected. Option 1 is cleared, and a chip for C (index 2) is inserted at newPosition.
        if (importantIndex >= 0) { // Important Option(s) Exist And No Other Option Is Selected. Replace Current Option With An Important Option
            filterReference.options[filterActual.index].selected = false
            val newFilter = ExternalFilter(filterActual).apply {
                title = filterReference.options[importantIndex].title
                selected = false
                index = importantIndex
                isImportant = filterReference.options[importantIndex].isImportant
                // The replacement chip is always a toggle, matching the chips the filters setter
                // builds for options.
                type = "toggle"
            }
            list.removeAt(position)
            list.add(newPosition, newFilter)
            filterAdapter.items = list
            scrollToPosition(0)
            onFiltersChanged?.invoke(filters)
            return REPLACE_OPTION_STATES.REPLACED_WITH_IMPORTANT_OPTION
        }
        // Reached when no other option is important, even if the chip's own option is important.
        return REPLACE_OPTION_STATES.NOT_REPLACED
    }

}
