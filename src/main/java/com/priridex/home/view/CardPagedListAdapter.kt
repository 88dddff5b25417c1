/*
 * Shows paged cards in a RecyclerView and can add one footer row after them that reflects a
 * NetworkState. getItemCount adds the footer to the paged count while shouldShowFooter holds.
 * getItemViewType gives that last position the footer layout, and onCreateViewHolder builds a
 * HomeFooterViewHolder wired to retryItemCallback for it, or a data-bound CardViewHolder
 * otherwise. setNetworkState must be called to change the state, so the footer row is inserted,
 * removed or refreshed. Card binds report events with a fixed section position of 1 and the given
 * source.
 */
package com.priridex.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.home.R
import com.priridex.home.model.Card
import com.priridex.home.model.CardType
import com.priridex.home.utils.CardAdapterHelper
import com.priridex.home.utils.HomeEventTracker

class CardPagedListAdapter(
    private val onItemClick: (tag: String?, actionString: String?) -> Unit,
    private val retryItemCallback: () -> Unit,
    private val retryCallback: () -> Unit,
    private val variant: () -> String,
    private val isSectionGrid: () -> Boolean?,
    private val sectionType: () -> String,
    private val eventTracker: HomeEventTracker? = null,
    private val source: String,
    private val consultAbTestUtils: ConsultAbTestUtils? = null
) : PagedListAdapter<Card, RecyclerView.ViewHolder>(Card.DIFF_CALLBACK) {

    /**
     * Null until setNetworkState is first called. While it is null, no footer row exists.
     */
    private var networkState: NetworkState? = null

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        // The footer state is read before and after the change so that exactly one matching
        // notification is sent. With 20 cards: going from null to LOADING inserts at 20, LOADING
        // to LOADED removes at 20, and moving between two unequal non-LOADED states changes row
        // 20.
        val hadExtraRow = this.shouldShowFooter()
        networkState = newNetworkState
        val hasExtraRow = this.shouldShowFooter()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() counts only paged cards, so it equals the footer's index.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // itemCount includes the footer here, so itemCount - 1 is the footer's position.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is checked first because its position lies past the end of the paged list.
        return if (shouldShowFooter() && position == itemCount - 1) {
            //Show footer
            R.layout.home_footer
        } else {
            val card = getItem(position)
            // getItem returns null for a placeholder that is not yet loaded. The null type is then
            // passed to getCardLayout.
            val cardType = card?.type?.let { CardType.fromValue(it) }
            CardAdapterHelper.getCardLayout(cardType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder<*> -> {
                getItem(position)?.let {
                    // The view event is reported on every full bind. Its section position is
                    // always 1, and its interaction source is the constructor's source.
                    eventTracker?.getCard()?.trackViewed(
                        holder.itemView.context,
                        it.tag ?: "",
                        sectionType.invoke(),
                        it.position,
                        1,
                        variant = variant.invoke(),
                        choiceVariant = consultAbTestUtils?.choicesAbTestVariant,
                        interactionSource = source,
                        trackingData = it.trackingData
                    )
                    holder.bindTo(
                        it,
                        CardType.fromValue(it.type) != CardType.FLAT_CAROUSEL,
                    ) { view ->
                        val tag = it.tag
                        // Interactions from this full bind report sectionType as the section tag,
                        // as the payload bind does.
                        eventTracker?.getCard()?.trackInteracted(
                            holder.itemView.context,
                            tag,
                            sectionType.invoke(),
                            it.position,
                            1,
                            variant = variant.invoke(),
                            choiceVariant = consultAbTestUtils?.choicesAbTestVariant,
                            interactionSource = source,
                            trackingData = it.trackingData,
                        )
                        // onItemClick gets an empty string for a null tag, while the interaction
                        // event above gets the raw tag, which may be null.
                        onItemClick(view, it.tag ?: "")
                    }
                } ?: apply {
                    // A null item is logged instead of thrown, and the holder is left without a
                    // new bind.
                    LogUtils.logException(java.lang.IllegalArgumentException("Item was null!"))
                }
            }
            is HomeFooterViewHolder -> holder.bindTo(networkState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == R.layout.home_footer)
            // The footer's view type is the home_footer layout id, matching getItemViewType.
            HomeFooterViewHolder.create(parent, viewType, retryItemCallback)
        else {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
            val cardViewHolder = CardViewHolder<ViewDataBinding>(binding = binding)
            // isSectionGrid is read each time a holder is created, and a null result is handled
            // the same as false.
            if (isSectionGrid() == true) {
                cardViewHolder.itemView.layoutParams = cardViewHolder.itemView.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else CardAdapterHelper.setCardWidth(
                cardViewHolder,
                viewType,
                itemCount
            )
            cardViewHolder
        }
        return holder
    }

    // The footer row is shown for any network state other than the loaded one
    fun shouldShowFooter(): Boolean {
        // Returning from inside let ends the function, so the final false applies only when the
        // state is null.
        networkState?.let {
            return it != NetworkState.LOADED
        }
        return false
    }

    override fun getItemCount(): Int {
        // The paged count plus one footer row. For example, 20 cards while loading give 21.
        return super.getItemCount() + if (shouldShowFooter()) 1 else 0
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Footer holders need no unbinding, so only card holders are unbound.
        if (holder is CardViewHolder<*>) holder.unBind()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>,
    ) {
        // A non-empty payload rebinds the card without reporting another view event, so partial
        // updates are not counted as new views.
        if (payloads.isNotEmpty()) {
            val item = getItem(position)
            if (item != null) {
                (holder as CardViewHolder<*>).bindTo(
                    item,
                    CardType.fromValue(item.type) != CardType.FLAT_CAROUSEL,
                ) { view ->
                    val tag = item.tag
                    eventTracker?.getCard()?.trackInteracted(
                        holder.itemView.context,
                        tag,
                        sectionType.invoke(),
                        item.position,
                        1,
                        variant = variant.invoke(),
                        choiceVariant = consultAbTestUtils?.choicesAbTestVariant,
                        interactionSource = source,
                        trackingData = item.trackingData
                    )
                    onItemClick(
                        view, item.tag ?: ""
                    )
                }
            } else {
                // A null item at a payload bind is logged the same way as in the full bind.
                LogUtils.logException(java.lang.IllegalArgumentException("Item was null!"))
            }
        } else {
            // Empty payloads fall back to the full bind, which also reports the view event.
            this.onBindViewHolder(holder, position)
        }
    }
}
