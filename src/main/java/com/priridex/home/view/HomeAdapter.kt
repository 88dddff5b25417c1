/*
 * Backs a paged home screen list of section rows, with one extra trailing row for a loading footer
 * or an error item. Each section row uses one of two layouts, chosen per item with the version
 * supplier, and hosts a nested card RecyclerView that shares one recycled view pool. The fields
 * networkState and uiState decide whether the extra row exists; setNetworkState and setUiState
 * compare before and after to send the matching insert, remove or change notice. A section that
 * can animate registers its animator with the scroll animator under its adapter position when
 * bound, and it is unregistered when recycled. pauseAllAnimation and startAllAnimation act only on
 * visible section positions and leave out the extra row.
 */
package com.priridex.home.view

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.home.R
import com.priridex.home.model.Section
import com.priridex.home.utils.HomeEventTracker
import com.priridex.home.utils.ScrollAnimator

/**
 * variant and version are suppliers, not values, so each bind and view type query reads their
 * current result.
 */
@Deprecated("Use HomeAdapterV2 with Paging 3 support")
class HomeAdapter(
    private val onSectionClick: (id: String?, url: String?) -> Unit,
    private val onItemClick: (id: String?, url: String?) -> Unit,
    private val retryItemCallback: () -> Unit,
    private val retryCallback: () -> Unit,
    private val variant: () -> String,
    private val version: () -> Int,
    private val eventTracker: HomeEventTracker? = null,
    private val consultAbTestUtils: ConsultAbTestUtils? = null,
    private val scrollAnimator: ScrollAnimator? = null
) : PagedListAdapter<Section, RecyclerView.ViewHolder>(Section.DIFF_CALLBACK) {
    /**
     * Paging load state; any non-null value other than LOADED makes the extra row appear.
     */
    private var networkState: NetworkState? = null
    /**
     * Screen state; any non-null value other than LOADED also makes the extra row appear, and when
     * it reports an error that row becomes the error item instead of the footer.
     */
    private var uiState: UiState? = null
    /**
     * Read only by updateUiStateIfError: non-null is shown as the screen state, null means the
     * load succeeded.
     */
    var errorState: UiState? = null

    /**
     * One pool for every nested card list, so cards that leave one section can be reused by
     * another section's list.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * A position is unregistered from the scroll animator only when no holder left in this map
     * still claims it.
     */
    private val animatorPositions = mutableMapOf<RecyclerView.ViewHolder, Int>()

    /**
     * Looks up the nested card list by the holder's view type; footer and error holders have none
     * and get null, so no animator is made.
     */
    fun RecyclerView.ViewHolder.createItemAnimator(): ScrollAnimator.ItemAnimator? {
        val recyclerView = when (itemViewType) {
            R.layout.item_section -> {
                itemView.findViewById<RecyclerView>(R.id.recycler_view_home_card)
            }

            R.layout.item_section_new -> {
                itemView.findViewById<RecyclerView>(R.id.recycler_view_home_card_new)
            }

            else -> null
        }

        return recyclerView?.let {
            ScrollAnimator.ItemAnimator.CREATOR.newInstance(it)
        }
    }

    // The extra last row shows either the loading footer or the error item.
    fun shouldShowFooter(): Boolean {
        // Either state alone is enough, e.g. networkState LOADED with uiState ERROR still shows
        // the row.
        if (networkState != null && networkState != NetworkState.LOADED) return true
        if (uiState != null && uiState != UiState.LOADED) return true

        return false
    }

    override fun getItemCount(): Int {
        // super.getItemCount() counts only paged sections; the extra row adds one more.
        return super.getItemCount() + if (shouldShowFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The extra row is always the last position. The error layout is chosen only when uiState
        // has an error, so a LOADING network state shows the footer.
        val isFooter = shouldShowFooter() && position == itemCount - 1
        return if (isFooter) {
            if (uiState?.hasError() == true) R.layout.home_item_error
            else R.layout.home_footer
        } else {
            val item = getItem(position)
            // A null item (placeholder) fails the comparison with true and gets item_section_new.
            if (item?.isV4Section(this.version()) == true) R.layout.item_section
            else R.layout.item_section_new
        }
    }

    /**
     * Checks exactly these two values, which may differ from hasError used in getItemViewType.
     */
    fun hasUiStateError(): Boolean {
        return uiState == UiState.ERROR || uiState == UiState.ERROR_CONNECTION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionViewHolder -> {
                val item = getItem(position)
                if (item != null) {
                    // A fresh animator is made on each full bind.
                    val animator = holder.createItemAnimator()

                    // Runs on every full bind, so a section scrolled back into view is tracked as
                    // viewed again.
                    eventTracker?.getSection()?.trackViewed(
                        holder.itemView.context,
                        item.tag,
                        item.position,
                        this.variant(),
                        consultAbTestUtils?.choicesAbTestVariant,
                        null,
                        item.trackingData,
                    )

                    // The trailing lambda handles a click on the section itself: it records the
                    // interaction, then forwards to onSectionClick.
                    holder.bindTo(
                        item,
                        animator,
                        onItemClick
                    ) { id, link ->
                        eventTracker?.getSection()?.trackInteracted(
                            holder.itemView.context,
                            item.tag,
                            item.position,
                            item.ctaText,
                            this.variant(),
                            consultAbTestUtils?.choicesAbTestVariant,
                            null,
                            item.trackingData,
                        )
                        onSectionClick(id, link)
                    }

                    // The animator is registered under the adapter position. onViewRecycled
                    // removes it using the position recorded here for this holder.
                    if (item.canApplyAnimation()) {
                        // The animation object is set before the animator is registered, so it is
                        // ready when the scroll animator drives it.
                        item.animationObject?.let { animatedObject ->
                            animator?.setAnimationObject(animatedObject)
                        }
                        animator?.let {
                            scrollAnimator?.addItemAnimator(position, it)
                            animatorPositions[holder] = position
                        }
                    }
                } else {
                    // A missing item is logged, not thrown, and the holder is not bound.
                    LogUtils.logException(IllegalArgumentException("Item was null!"))
                }
            }

            is SectionViewHolderNew -> {
                // Same steps as the branch above, for the newer layout with its own nested list
                // id.
                val item = getItem(position)
                if (item != null) {
                    val animator = holder.createItemAnimator()

                    eventTracker?.getSection()?.trackViewed(
                        holder.itemView.context,
                        item.tag,
                        item.position,
                        this.variant(),
                        consultAbTestUtils?.choicesAbTestVariant,
                        null,
                        item.trackingData,
                    )

                    holder.bindTo(
                        item,
                        animator,
                        onItemClick
                    ) { id, link ->
                        eventTracker?.getSection()?.trackInteracted(
                            holder.itemView.context,
                            item.tag,
                            item.position,
                            item.ctaText,
                            this.variant(),
                            consultAbTestUtils?.choicesAbTestVariant,
                            null,
                            item.trackingData,
                        )
                        onSectionClick(id, link)
                    }

                    if (item.canApplyAnimation()) {
                        item.animationObject?.let { animatedObject ->
                            animator?.setAnimationObject(animatedObject)
                        }
                        animator?.let {
                            scrollAnimator?.addItemAnimator(position, it)
                            animatorPositions[holder] = position
                        }
                    }
                } else {
                    LogUtils.logException(IllegalArgumentException("Item was null!"))
                }
            }

            is HomeFooterViewHolder -> {
                // The footer is bound with the network state, and the error item with the screen
                // state.
                holder.bindTo(networkState)
            }

            is HomeItemErrorViewHolder -> {
                holder.bindTo(uiState)
            }
        }
    }

    /**
     * viewType is a layout resource id from getItemViewType, so each id maps to one holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.home_footer -> HomeFooterViewHolder.create(
                parent,
                viewType,
                retryItemCallback
            )

            R.layout.home_item_error -> HomeItemErrorViewHolder.create(
                parent,
                viewType,
                retryCallback,
                eventTracker
            )

            R.layout.item_section -> {
                val holder = SectionViewHolder.create(
                    parent,
                    viewType,
                    variant,
                    eventTracker,
                    consultAbTestUtils
                )

                // Wires the nested list to the shared pool and recycles its cards when it is
                // detached, so they return to that pool. Fixed size lets it skip a full relayout
                // when its adapter changes.
                val cardRecyclerView =
                    holder.itemView.findViewById<RecyclerView>(R.id.recycler_view_home_card)
                cardRecyclerView.setRecycledViewPool(recycledViewPool)
                (cardRecyclerView.layoutManager as? LinearLayoutManager)?.setRecycleChildrenOnDetach(
                    true
                )
                cardRecyclerView.setHasFixedSize(true)

                holder
            }

            R.layout.item_section_new -> {
                val holder = SectionViewHolderNew.create(
                    parent,
                    viewType,
                    variant,
                    eventTracker,
                    consultAbTestUtils
                )

                val cardRecyclerView =
                    holder.itemView.findViewById<RecyclerView>(R.id.recycler_view_home_card_new)
                cardRecyclerView.setRecycledViewPool(recycledViewPool)
                (cardRecyclerView.layoutManager as? LinearLayoutManager)?.setRecycleChildrenOnDetach(
                    true
                )
                cardRecyclerView.setHasFixedSize(true)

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
        // remove returns the recorded position, e.g. 3. If another holder still maps to 3, the
        // animator at 3 stays registered so the bound holder keeps animating.
        animatorPositions.remove(holder)?.let { boundPosition ->
            if (boundPosition !in animatorPositions.values) {
                scrollAnimator?.removeItemAnimator(boundPosition)
            }
        }
        // Lets the section holder release what it bound.
        when (holder) {
            is SectionViewHolder -> {
                holder.unBind()
            }

            is SectionViewHolderNew -> {
                holder.unBind()
            }
        }
    }

    fun pauseAllAnimation(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val animatingPositions = mutableListOf<Int>()
        // end leaves out the extra row, e.g. 4 sections plus footer gives itemCount 5 and end 4. A
        // visible range of -1..5 then checks only 0..3.
        val end =
            if (shouldShowFooter()) {
                itemCount - 1
            } else
                itemCount

        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            if (position < 0 || position >= end) continue
            val item = getItem(position)
            if (item?.canApplyAnimation() == true) animatingPositions.add(position)
        }

        // Maps each paused position to an anchor position that is stored back below; with no
        // scroll animator the map is null and the loop does nothing.
        val anchorPositionMap: Map<Int, Int>? =
            scrollAnimator?.pauseOnScreenAnimation(animatingPositions)

        for (position in animatingPositions) {
            val lastAnchorPosition = anchorPositionMap?.get(position)
            lastAnchorPosition?.let {
                scrollAnimator?.updateLastAnchorPosition(position, it)
            }
        }
    }

    fun setNetworkState(newNetworkState: NetworkState?, context: Context?) {
        // ERROR is not stored as networkState; it becomes uiState ERROR and networkState keeps its
        // previous value.
        if (newNetworkState == NetworkState.ERROR) {
            context?.let {
                eventTracker?.getError()?.trackViewed(it)
            }
            setUiState(UiState.ERROR)
            return
        }
        val previousState = this.networkState
        // The row state is read before any field changes, so the notice can be chosen from the
        // before/after difference.
        val hadExtraRow = shouldShowFooter()
        this.networkState = newNetworkState
        // LOADING and SUCCESS clear uiState without a notice of their own; the comparison below
        // covers that change.
        if (newNetworkState == NetworkState.LOADING ||
            newNetworkState == NetworkState.SUCCESS
        ) {
            uiState = null
        }
        val hasExtraRow = shouldShowFooter()
        // super.getItemCount() is the index of the extra row, e.g. with 10 sections it is inserted
        // at or removed from position 10.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Same before/after notice logic as setNetworkState, but it compares states by reference.
     */
    fun setUiState(newUiState: UiState?) {
        val previousState = this.uiState
        val hadExtraRow = shouldShowFooter()
        this.uiState = newUiState
        val hasExtraRow = shouldShowFooter()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState !== newUiState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Uses the same visible range clipping as pauseAllAnimation, then asks the scroll animator to
     * start those positions.
     */
    fun startAllAnimation(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        val animatingPositions = mutableListOf<Int>()
        val end =
            if (shouldShowFooter()) {
                itemCount - 1
            } else {
                itemCount
            }

        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            if (position < 0 || position >= end) continue
            val item = getItem(position)
            if (item?.canApplyAnimation() == true) animatingPositions.add(position)
        }

        scrollAnimator?.startOnScreenAnimation(animatingPositions)
    }

    fun updateUiStateIfError(context: Context?) {
        // With an error set, it is shown as the screen state. Otherwise uiState goes to LOADED and
        // SUCCESS then clears it, so the extra row goes away unless networkState still needs it.
        if (errorState != null) {
            context?.let { eventTracker?.getError()?.trackViewed(it) }
            setUiState(errorState)
        } else {
            setUiState(UiState.LOADED)
            setNetworkState(NetworkState.SUCCESS, context)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A payload bind only rebinds the click handling. It neither records a view nor registers
        // an animator.
        if (payloads.isNotEmpty()) {
            val item = getItem(position)
            if (item != null) {
                val animator = holder.createItemAnimator()
                if (holder is SectionViewHolder) {
                    holder.bindTo(
                        item,
                        animator,
                        onItemClick
                    ) { id, link ->
                        eventTracker?.getSection()?.trackInteracted(
                            holder.itemView.context,
                            item.tag,
                            item.position,
                            item.ctaText,
                            this.variant(),
                            consultAbTestUtils?.choicesAbTestVariant,
                            null,
                            item.trackingData,
                        )
                        onSectionClick(id, link)
                    }
                } else if (holder is SectionViewHolderNew) {
                    holder.bindTo(
                        item,
                        animator,
                        onItemClick
                    ) { id, link ->
                        eventTracker?.getSection()?.trackInteracted(
                            holder.itemView.context,
                            item.tag,
                            item.position,
                            item.ctaText,
                            this.variant(),
                            consultAbTestUtils?.choicesAbTestVariant,
                            null,
                            item.trackingData,
                        )
                        onSectionClick(id, link)
                    }
                }
            } else {
                LogUtils.logException(IllegalArgumentException("Item was null!"))
            }
        } else {
            // With no payloads, the full bind above does all the work.
            onBindViewHolder(holder, position)
        }
    }
}
