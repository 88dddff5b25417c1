/*
 * Pages home sections into a list where each row is one of two section layouts, with one optional
 * extra row at the end for a loading footer or an error view. getItemViewType chooses the section
 * layout from the item's isV4Section(version()) check, or the extra row when shouldShowFooter()
 * holds. onCreateViewHolder builds holders whose nested card lists share one view pool.
 * onBindViewHolder tracks a view, wires clicks that track and then forward, and registers a
 * per-position animator that onViewRecycled later releases through animatorPositions. networkState
 * and uiState change only through setNetworkState and setUiState, which compare footer visibility
 * before and after each change to send the matching insert, remove or change notice.
 */
package com.priridex.home.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingDataAdapter
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.home.R
import com.priridex.home.model.Section
import com.priridex.home.utils.HomeEventTracker
import com.priridex.home.utils.ScrollAnimator

/**
 * variant and version are lambdas, so each bind and view-type check reads their current value. A
 * null eventTracker turns off tracking, and a null scrollAnimator turns off animator registration
 * and pause/start.
 */
class HomeAdapterV2(
    private val onSectionClick: (itemTag: String?, redirectUrl: String?) -> Unit,
    private val onItemClick: (itemTag: String?, redirectUrl: String?) -> Unit,
    private val retryItemCallback: () -> Unit,
    private val retryCallback: () -> Unit,
    private val variant: () -> String?,
    private val version: () -> Int?,
    private val eventTracker: HomeEventTracker? = null,
    private val consultAbTestUtils: ConsultAbTestUtils? = null,
    private val scrollAnimator: ScrollAnimator? = null
) : PagingDataAdapter<Section, RecyclerView.ViewHolder>(Section.DIFF_CALLBACK) {

    /**
     * Paging load status. Any non-null value other than IDLE makes the extra row visible.
     */
    private var networkState: NetworkState? = null
    /**
     * Any non-null value other than LOADED makes the extra row visible, and a value whose
     * hasError() is true shows it as the error layout.
     */
    private var uiState: UiState? = null
    /**
     * Read only by updateUiStateIfError, which applies it as the ui state when it is non-null.
     */
    var errorState: UiState? = null
    /**
     * One pool shared by every nested card list, so card views can be reused across sections.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Maps each bound section holder to the adapter position whose animator it registered, so
     * recycling can unregister by position.
     */
    private val animatorPositions = HashMap<RecyclerView.ViewHolder, Int>()

    /**
     * The view type is a layout id, and only the two section layouts contain a nested card list.
     * Footer and error holders get null, so nothing is animated for them.
     */
    private fun createItemAnimator(holder: RecyclerView.ViewHolder): ScrollAnimator.ItemAnimator? {
        var rcv: RecyclerView? = null
        if (holder.itemViewType == R.layout.item_section) {
            rcv = holder.itemView.findViewById(R.id.recycler_view_home_card)
        } else if (holder.itemViewType == R.layout.item_section_new) {
            rcv = holder.itemView.findViewById(R.id.recycler_view_home_card_new)
        }

        return if (rcv != null) ScrollAnimator.ItemAnimator.CREATOR.newInstance(rcv) else null
    }

    /**
     * Example: networkState IDLE with uiState LOADED gives false, while networkState null with
     * uiState ERROR gives true.
     */
    private fun shouldShowFooter() =
        (networkState != null && networkState != NetworkState.IDLE) ||
            (uiState != null && uiState != UiState.LOADED)

    override fun getItemCount(): Int {
        // super.getItemCount() is the paged item count, so when shown, the extra row sits at
        // exactly that index.
        return super.getItemCount() + if (shouldShowFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (shouldShowFooter() && position == itemCount - 1) {
            // The non-null check guards the !!. With networkState LOADING and uiState null, this
            // picks the footer layout.
            if(uiState != null && uiState?.hasError()!!){
                R.layout.home_item_error
            }else{
                R.layout.home_footer
            }
        } else {
            // A null item falls through to item_section_new rather than failing.
            val item = getItem(position)
            if (item != null && item.isV4Section(version())) {
                R.layout.item_section
            }else {
                R.layout.item_section_new
            }
        }
    }

    /**
     * Only these two values count here, unlike the hasError() check used for choosing the view
     * type.
     */
    fun hasUiStateError() = uiState == UiState.ERROR || uiState == UiState.ERROR_CONNECTION

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionViewHolder -> {
                val item = getItem(position)
                if (item != null) {
                    // A fresh animator is made on each full bind, wrapping this holder's nested
                    // card list.
                    val animator = createItemAnimator(holder)
                    // The view is tracked on every full bind, so a section that scrolls back into
                    // view and is rebound is reported again.
                    eventTracker?.getSection()?.trackViewed(
                        holder.itemView.context,
                        item.tag,
                        item.position,
                        variant(),
                        consultAbTestUtils?.choicesAbTestVariant,
                        null,
                        item.trackingData
                    )
                    // A section click first records the interaction with the section's tag,
                    // position and CTA text, then passes the inner tag and URL to onSectionClick.
                    holder.bindTo(item, animator, onItemClick) { rcvTag, redirectUrl ->
                        eventTracker?.getSection()?.trackInteracted(
                            holder.itemView.context,
                            item.tag,
                            item.position,
                            item.ctaText,
                            variant(),
                            consultAbTestUtils?.choicesAbTestVariant,
                            null,
                            item.trackingData,
                        )
                        onSectionClick.invoke(rcvTag, redirectUrl)
                    }
                    if (item.canApplyAnimation()) {
                        // The animation object is attached only when the item has one.
                        item.animationObject?.let {
                            animator?.setAnimationObject(it)
                        }
                        // Registration needs both an animator and a scrollAnimator, and the
                        // position is remembered so onViewRecycled can release it.
                        if (animator != null && scrollAnimator != null) {
                            scrollAnimator?.addItemAnimator(position, animator)
                            animatorPositions[holder] = position
                        }
                    }
                } else {
                    // The exception is logged instead of thrown, so the holder keeps whatever it
                    // showed before.
                    LogUtils.logException(IllegalArgumentException("Item was null!"))
                }
            }
            is SectionViewHolderNew -> {
                val item = getItem(position)
                if (item != null) {
                    val animator = createItemAnimator(holder)
                    eventTracker?.getSection()?.trackViewed(
                        holder.itemView.context,
                        item.tag,
                        item.position,
                        variant(),
                        consultAbTestUtils?.choicesAbTestVariant,
                        null,
                        item.trackingData
                    )
                    // The item tag is turned into a non-null string with orEmpty before it reaches
                    // onItemClick.
                    holder.bindTo(item, animator, { itemTag, redirectUrl -> onItemClick(itemTag.orEmpty(), redirectUrl) }) { rcvTag, redirectUrl ->
                        eventTracker?.getSection()?.trackInteracted(
                            holder.itemView.context,
                            item.tag,
                            item.position,
                            item.ctaText,
                            variant(),
                            consultAbTestUtils?.choicesAbTestVariant,
                            null,
                            item.trackingData
                        )
                        onSectionClick.invoke(rcvTag, redirectUrl)
                    }
                    if (item.canApplyAnimation()) {
                        item.animationObject?.let {
                            animator?.setAnimationObject(it)
                        }
                        if (animator != null && scrollAnimator != null) {
                            scrollAnimator?.addItemAnimator(position, animator)
                            animatorPositions[holder] = position
                        }
                    }
                } else {
                    LogUtils.logException(IllegalArgumentException("Item was null!"))
                }
            }
            is HomeFooterViewHolder -> {
                // The footer renders from networkState, while the error row renders from uiState.
                holder.bindTo(networkState)
            }

            is HomeItemErrorViewHolder -> {
                holder.bindTo(uiState)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is the layout id returned by getItemViewType. The footer's retry uses
        // retryItemCallback and the error row uses retryCallback.
        return when (viewType) {
            R.layout.home_footer -> HomeFooterViewHolder.create(parent, viewType, retryItemCallback)
            R.layout.home_item_error -> HomeItemErrorViewHolder.create(parent, viewType, retryCallback, eventTracker)
            R.layout.item_section -> {
                val holder = SectionViewHolder.create(
                    parent,
                    viewType,
                    { variant().orEmpty() },
                    eventTracker,
                    consultAbTestUtils
                )
                // Each nested list uses the shared pool. recycleChildrenOnDetach sends its card
                // views back to that pool when the section detaches, and fixed size skips relayout
                // of the inner list when its contents change.
                holder.itemView.findViewById<RecyclerView>(R.id.recycler_view_home_card)
                    .also { recyclerView ->
                        recyclerView.setRecycledViewPool(recycledViewPool)
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                            it.recycleChildrenOnDetach = true
                        }

                        recyclerView.setHasFixedSize(true)
                    }
                holder
            }
            R.layout.item_section_new -> {
                val holder = SectionViewHolderNew.create(
                    parent,
                    viewType,
                    { variant().orEmpty() },
                    eventTracker,
                    consultAbTestUtils
                )
                // Same nested-list setup as the other section layout, under its own list id.
                holder.itemView.findViewById<RecyclerView>(R.id.recycler_view_home_card_new)
                    .also { recyclerView ->
                        recyclerView.setRecycledViewPool(recycledViewPool)
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                            it.recycleChildrenOnDetach = true
                        }

                        recyclerView.setHasFixedSize(true)
                    }

                holder
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The animator is removed only when no other holder still maps to the same position. For
        // example, if two holders were bound at position 5, recycling one keeps the animator for
        // the other.
        animatorPositions.remove(holder)?.let { pos ->
            if (!animatorPositions.containsValue(pos)) scrollAnimator?.removeItemAnimator(pos)
        }
        // unBind runs after the animator bookkeeping, for both section holder types.
        if (holder is SectionViewHolder) {
            holder.unBind()
        }
        if (holder is SectionViewHolderNew) {
            holder.unBind()
        }
    }

    /**
     * Update of the retry/loading status
     */
    fun setNetworkState(newNetworkState: NetworkState?, context: Context? = null) {
        // ERROR is not stored in networkState. It is shown as uiState ERROR, with an error view
        // tracked when a context is given.
        if (newNetworkState == NetworkState.ERROR) {
            //update ui state to error if networkstate get error
            context?.let {
                eventTracker?.getError()?.trackViewed(context)
            }
            setUiState(UiState.ERROR)
        } else {
            // Values are captured before the change so footer visibility and content can be
            // compared after it.
            val previousState = this.networkState
            val previousUiState = this.uiState
            val previousExtraRow = shouldShowFooter()
            this.networkState = newNetworkState
            if (newNetworkState == NetworkState.LOADING || newNetworkState == NetworkState.LOADED) { // if loading or loaded, reset ui state as we are not in error state
                uiState = null
            }

            val newExtraRow = shouldShowFooter()

            // The extra row's index is the paged count. For example, with 10 sections, a footer
            // that appears is inserted at 10 and one that disappears is removed at 10.
            if (previousExtraRow != newExtraRow) {
                if (previousExtraRow) {
                    notifyItemRemoved(super.getItemCount())
                } else {
                    notifyItemInserted(super.getItemCount())
                }
            } else if (newExtraRow && (previousState != newNetworkState || previousUiState != uiState)) {
                // The row stayed visible but its state changed, so the last row is rebound to show
                // the new state.
                notifyItemChanged(itemCount - 1)
            }

        }
    }

    /**
     * Follows the same before/after comparison as setNetworkState. For example, with networkState
     * IDLE, going from LOADED to ERROR inserts the error row at the paged count.
     */
    fun setUiState(newUiState: UiState?) {
        val previousState = this.uiState
        val previousExtraRow = shouldShowFooter()
        this.uiState = newUiState
        val newExtraRow = shouldShowFooter()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newUiState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    fun pauseAllAnimation(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val animatingList = ArrayList<Int>()
        // The extra row is left out so getItem is called only on paged positions.
        val count = if (shouldShowFooter()) {
            itemCount - 1
        } else {
            itemCount
        }

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            // The visible range may include the extra row or out-of-range indexes, so each index
            // is bounds-checked on its own.
            if (i in 0 until count) {
                val item = getItem(i)
                if (item != null && item.canApplyAnimation()) {
                    animatingList.add(i)
                }
            }
        }

        // For each paused position found in the returned map, its value is saved as that
        // position's last anchor.
        val pausedMap = scrollAnimator?.pauseOnScreenAnimation(animatingList)
        for (item in animatingList) {
            pausedMap?.get(item)
                ?.let { pos -> scrollAnimator?.updateLastAnchorPosition(item, pos) }
        }
    }

    fun startAllAnimation(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val animatingList = ArrayList<Int>()
        // Filters positions the same way as pauseAllAnimation but keeps no anchor bookkeeping.
        val count = if (shouldShowFooter()) {
            itemCount - 1
        } else {
            itemCount
        }

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            if (i in 0 until count) {
                val item = getItem(i)
                if (item != null && item.canApplyAnimation()) {
                    animatingList.add(i)
                }
            }
        }

        scrollAnimator?.startOnScreenAnimation(animatingList)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload bind rebinds the section's click handlers only, with no view tracking and no
        // animator registration. Empty payloads fall back to the full bind.
        if (payloads.isNotEmpty()) {
            val item = getItem(position)
            if (item != null) {
                val animator = createItemAnimator(holder)
                when (holder) {
                    is SectionViewHolder -> holder.bindTo(item, animator, onItemClick) { rcvTag, redirectUrl ->
                        eventTracker?.getSection()?.trackInteracted(
                            holder.itemView.context,
                            item.tag,
                            item.position,
                            item.ctaText,
                            variant(),
                            consultAbTestUtils?.choicesAbTestVariant,
                            null,
                            item.trackingData
                        )
                        onSectionClick.invoke(rcvTag, redirectUrl)
                    }

                    is SectionViewHolderNew -> holder.bindTo(item, animator, { itemTag, redirectUrl -> onItemClick(itemTag.orEmpty(), redirectUrl) }) { rcvTag, redirectUrl ->
                        eventTracker?.getSection()?.trackInteracted(
                            holder.itemView.context,
                            item.tag,
                            item.position,
                            item.ctaText,
                            variant(),
                            consultAbTestUtils?.choicesAbTestVariant,
                            null,
                            item.trackingData
                        )
                        onSectionClick.invoke(rcvTag, redirectUrl)
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            } else {
                LogUtils.logException(IllegalArgumentException("Item was null!"))
            }
        } else {
            // Full bind, including tracking and animator registration.
            onBindViewHolder(holder, position)
        }
    }

    //update ui state to error if ui state error and network state is success
    fun updateUiStateIfError(context: Context? = null) {
        // When errorState is non-null, it becomes the ui state. Otherwise, uiState is set to
        // LOADED and then setNetworkState(LOADED) clears it to null, in that order, with
        // networkState left as LOADED.
        if (errorState != null) {
            context?.let {
                eventTracker?.getError()?.trackViewed(context)
            }
            setUiState(errorState)
        } else {
            setUiState(UiState.LOADED)
            setNetworkState(NetworkState.LOADED, context)
        }
    }
}
