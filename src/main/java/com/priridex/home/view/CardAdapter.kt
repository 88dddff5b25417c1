/*
 * Shows the cards of one fixed Section in a RecyclerView. Each card's type picks a layout
 * resource, which onCreateViewHolder inflates with data binding and sizes to suit the section's
 * arrangement. onBindViewHolder binds a modified copy of the card, reports a view event, and
 * attaches a click handler that reports an interaction before calling onItemClick. Holders are
 * unbound when recycled.
 */
package com.priridex.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.home.R
import com.priridex.home.model.CardType
import com.priridex.home.model.Section
import com.priridex.home.utils.CardAdapterHelper
import com.priridex.home.utils.HomeEventTracker
import com.priridex.home.utils.ScrollAnimator

class CardAdapter(
    private val section: Section,
    private val onItemClick: (tag: String?, actionString: String?) -> Unit,
    private val variant: () -> String = { "" },
    private val eventTracker: HomeEventTracker? = null,
    private val itemAnimator: ScrollAnimator.ItemAnimator? = null,
    private val consultAbTestUtils: ConsultAbTestUtils? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = section.cards.size

    // The view type is a layout resource id, which onCreateViewHolder passes straight to
    // DataBindingUtil.inflate.
    override fun getItemViewType(position: Int) =
        CardAdapterHelper.getCardLayout(CardType.fromValue(section.cards[position].type))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every card bound here gets the system-blue chevron, whatever nextChevronResId the section's
        // card holds.
        val card = section.cards[position].copy(
            nextChevronResId = R.drawable.ic_next_cheveron_system_blue
        ).apply {
            // This fires on every bind, not once per card. The card tag falls back to the section
            // tag and then to an empty string.
            eventTracker?.getCard()?.trackViewed(
                holder.itemView.context, tag ?: (section.tag ?: ""),
                section.tag ?: "",
                cardPosition = this.position,
                sectionPosition = section.position,
                variant = variant(),
                choiceVariant = consultAbTestUtils?.choicesAbTestVariant,
                interactionSource = null,
                trackingData = trackingData
            )
        }
        if (holder is CardViewHolder<*>) {
            // The second argument is false only for FLAT_CAROUSEL cards. The click lambda captures
            // the copied card, so click events report its tag, position and trackingData.
            holder.bindTo(
                card,
                CardType.fromValue(card.type) != CardType.FLAT_CAROUSEL,
                itemAnimator,
            ) { view ->
                eventTracker?.getCard()?.trackInteracted(
                    holder.itemView.context, card.tag
                        .takeUnless { it.isNullOrBlank() } ?: section.tag ?: "",
                    section.tag ?: "",
                    cardPosition = card.position,
                    sectionPosition = section.position,
                    variant = variant(),
                    choiceVariant = consultAbTestUtils?.choicesAbTestVariant,
                    interactionSource = null,
                    trackingData = card.trackingData,
                )

                // The interaction event above swaps a blank card tag for the section tag. Here the
                // card tag is replaced only when it is null, so a blank tag reaches onItemClick as
                // it is.
                onItemClick(
                    view, card.tag ?: (section
                        .run { tag ?: "" }
                        )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        val holder = CardViewHolder<ViewDataBinding>(binding)

        // Only a section that is not a pyramid, vertical grid or staggered grid gets a computed
        // width, from the view type and the current item count. All other sections fill the
        // parent's width.
        if (section.isPyramid.not() && section.isVerticalGrid.not() && section.isStaggeredGrid.not())
            CardAdapterHelper.setCardWidth(holder, viewType, itemCount)
        else
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                // The params are changed in place and then assigned back to the view, so the new
                // width is applied.
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        return holder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // onCreateViewHolder only ever creates CardViewHolder, so every recycled holder here is
        // unbound.
        if (holder is CardViewHolder<*>) holder.unBind()
    }
}
