/*
 * Lists upsell cards with single selection. One SingleSelector is shared with every view holder,
 * and the position it holds decides which card the getters report. updateCards replaces both the
 * cards and the variant string, and onBindViewHolder passes that string down to each holder.
 * select marks a position in the selector and then reports that card to onCardSelected, the same
 * callback the holders receive.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.ItemPlusUpsellCardBinding
import com.priridex.fabric.module.consult.model.PlusUpsellCardDto
import com.priridex.fabric.ui.multiselector.SingleSelector

class PlusUpsellAdapter(private val onCardSelected: (PlusUpsellCardDto, Int) -> Unit) :
    RecyclerView.Adapter<PlusUpsellViewHolder>() {

    companion object

    /**
     * updateCards clears this list before adding, so a second call replaces the cards rather than
     * appending. A null list leaves it empty.
     */
    val cards = ArrayList<PlusUpsellCardDto>()
    private val selector = SingleSelector()
    var abTestVariant: String? = null

    override fun getItemCount() = cards.size

    /**
     * Labels the selection by card type: a selected card with isPlusCard true gives "Upsell Card",
     * and any other gives "Consult Card".
     */
    val selectedCardName
        get() = if (isPlusCardSelected) {
            "Upsell Card"
        } else {
            "Consult Card"
        }

    val isPlusCardSelected
        get() = cards[selectedIndex].isPlusCard

    /**
     * Takes the first position held by the selector and casts it to Int. Every getter built on
     * this needs a selected position that lies within cards.
     */
    val selectedIndex
        get() = selector.selectedPositions[0] as Int

    fun getSelectedCard() =
        cards[selectedIndex]

    fun getPlusRedirectUrl() =
        getSelectedCard().redirectUrl

    fun updateCards(cards: List<PlusUpsellCardDto>?, abTestVariant: String?) {
        this.abTestVariant = abTestVariant
        this.cards.clear()
        cards?.let { this.cards.addAll(it) }
        notifyDataSetChanged()
    }

    fun select(position: Int) {
        // The selector is updated before the callback, so the callback can already read
        // selectedIndex for this position.
        selector.tapSelection(position, -1L)
        onCardSelected(cards[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusUpsellViewHolder {
        val binding = DataBindingUtil.inflate<ItemPlusUpsellCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_plus_upsell_card,
            parent, false
        )
        return PlusUpsellViewHolder(binding, selector, onCardSelected)
    }

    override fun onBindViewHolder(holder: PlusUpsellViewHolder, position: Int) {
        holder.bind(cards[position], abTestVariant)
    }
}
