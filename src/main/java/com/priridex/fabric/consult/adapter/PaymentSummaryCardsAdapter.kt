/*
 * Shows plan cards with a single radio-style selection, passes the selected card to onCardSelected
 * and tracks each selection. setCardData replaces the cards and picks a starting card. Row clicks
 * come back through ClickDispatchListener to selectCard, which updates selectedIndex and
 * selectedCard, notifies, redraws and tracks. The getters read selectedCard, so they return
 * defaults until a card is first selected.
 */
package com.priridex.fabric.consult.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.priridex.fabric.R
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.databinding.PaymentSummaryCardBinding
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.network.entity.PlusUpsellCard
import com.priridex.fabric.module.consult.utils.ConsultUtils

class PaymentSummaryCardsAdapter(
    private val onCardSelected: ((upsellCard: PlusUpsellCard) -> Unit)

    ) : RecyclerView.Adapter<PaymentSummaryCardsAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected; it is not reset by setCardData, so a later data set keeps the
     * same index.
     */
    private var selectedIndex = -1
    private val cards = ArrayList<PlusUpsellCard>()
    private val plusCardName = "Upsell Card"
    private val consultCardName = "Consult Card"
    companion object {
        private const val defaultPosition = 0
    }

    private var selectedCard : PlusUpsellCard? = null

    /**
     * position must lie inside cards; every selection, including the one made by setCardData,
     * fires the callback and the tracking event.
     */
    fun selectCard(position: Int) {
        selectedIndex = position
        selectedCard = cards[selectedIndex]
        onCardSelected(cards[selectedIndex])
        notifyDataSetChanged()
        ConsultPelManager.trackPlusUpsellInteracted(getSelectedCardName(),getFirstPlusUpsellCardVariation(),selectedIndex, null)
    }


    /**
     * Returns the variation of the first plus card in list order, whichever card is selected, or
     * null when no card is a plus card.
     */
    fun getFirstPlusUpsellCardVariation(): String? {
        val plusUpsellCardVariationValue : ArrayList<String?> = ArrayList()
        for (upsellCard in cards) {
            if (upsellCard.isPlusCard()){
                plusUpsellCardVariationValue.add(upsellCard.variation)
            }
        }
        return if(plusUpsellCardVariationValue.isEmpty()) null else plusUpsellCardVariationValue[0]
    }

    override fun getItemCount(): Int = cards.size

    fun getPlusRedirectUrl() : String {
      return selectedCard?.redirectUrl ?: ""
    }

    fun getSelectedCardIndex(): Int {
        return selectedIndex
    }

    /**
     * With no selection, isPlusCardSelected is false, so the consult name is returned.
     */
    fun getSelectedCardName() : String {
        return if (isPlusCardSelected()) plusCardName else consultCardName
    }

    fun isCouponApplicable() : Int {
       return selectedCard?.isCouponApplicable ?: 0
    }

    fun isPlusCardSelected() : Boolean {
       return selectedCard?.isPlusCard() ?: false
    }

    /**
     * With no prior selection, the last card flagged selected wins: flags [0,1,1] give index 2,
     * and no flags give -1, so the default 0 is chosen. An empty list leaves the selection
     * untouched and fires no callback.
     */
    fun setCardData(cards: List<PlusUpsellCard>) {
        this.cards.clear()
        this.cards.addAll(cards)
        if(cards.isNotEmpty()) {
            if (selectedIndex < 0) { // Nothing selected
                selectedIndex =
                    cards.indexOfLast { it.selected == 1 } // Select the last selected card
            }
            // Select the card, if nothing has been selected, select the default card
            selectCard(if (selectedIndex >= 0) selectedIndex else defaultPosition)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(cards[position])

        // Set on every bind because holders are recycled; the full refresh in selectCard is what
        // unchecks the previously selected row.
        val selected = position == selectedIndex
        holder.radioButton.isChecked = selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val leftCompatView = DataBindingUtil.inflate<PaymentSummaryCardBinding>(
            LayoutInflater.from(parent.context), R.layout.payment_summary_card, parent, false
        )
        return ViewHolder(leftCompatView)
    }

    inner class ViewHolder constructor(private val binding: PaymentSummaryCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val radioButton: RadioButton = binding.cardRadioButton
        private val context = binding.root.context
        init {
            // Kind 0 makes a click call selectCard with this holder's position.
            binding.root.setOnClickListener(
                ClickDispatchListener(
                    0,
                    this@PaymentSummaryCardsAdapter,
                    this
                )
            )
        }

        fun setData(card: PlusUpsellCard) {
            card.fee?.let {
                binding.cardFee.text = "₹".plus(ConsultUtils.removeTrailingZeroes(it))
            }
            // Cleared first because recycled holders keep old text; it stays blank unless cutFee
            // is greater than fee.
            binding.cardCutFee.text = ""
            card.cutFee?.let { mrp ->
                if (listOf(card.cutFee, card.fee).all { it != null }) {
                    val values = listOf(card.cutFee, card.fee).filterNotNull()
                    if (values[0] > values[1]) {
                        val stringBuilder =
                            SpannableStringBuilder("₹".plus(ConsultUtils.removeTrailingZeroes(mrp)))
                        // The span covers the rupee sign plus the formatted digits, e.g. when the
                        // value formats as 500, all four characters of ₹500 are struck.
                        stringBuilder.setSpan(
                            StrikethroughSpan(),
                            0,
                            ConsultUtils.removeTrailingZeroes(mrp).length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.cardCutFee.text = stringBuilder
                    }
                }
            }
            if (listOf(card.height, card.width).all { it != null }) {
                val items = listOf(card.height, card.width).filterNotNull()
                val height = items[0]
                val width = items[1]
                val displayMetrics = context.resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                // The row is stretched to the screen width and keeps the card's aspect ratio:
                // height 200 and width 400 on a 1080-pixel screen give a row 540 pixels high.
                val layoutParams =
                    LinearLayout.LayoutParams(screenWidth, (height * screenWidth / width).toInt())
                itemView.layoutParams = layoutParams
            }
            if(!card.imageUrl.isNullOrBlank()) {
                GlideApp.with(context).load(card.imageUrl)
                    .placeholder(R.drawable.card_placeholder)
                    .into(binding.cardImageView)
            }
        }

    }
}
