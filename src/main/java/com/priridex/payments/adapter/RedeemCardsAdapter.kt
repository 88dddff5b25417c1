package com.priridex.payments.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.priridex.fabric.core.extensions.context
import com.priridex.payments.R
import com.priridex.payments.databinding.ItemRedeemCardBinding
import com.priridex.payments.model.RedeemCard

/**
 * Each card's title and deeplink are passed to onClick when its row is tapped.
 */
class RedeemCardsAdapter(
    val onClick: (title: String, link: String) -> Unit
) : RecyclerView.Adapter<RedeemCardsAdapter.RedeemCardsViewHolder>() {

    private val cards: ArrayList<RedeemCard> = ArrayList()

    /**
     * Appends to the cards already shown instead of replacing them; an empty list returns early so
     * no rows are rebound.
     */
    fun addData(newData: List<RedeemCard>) {
        if (newData.isEmpty()) return
        this.cards.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onBindViewHolder(holder: RedeemCardsViewHolder, position: Int) {
        holder.binding.apply {
            val card = cards[position]
            // The listener captures this card, and each rebind replaces it so a recycled row
            // reports its current card.
            root.setOnClickListener { onClick(card.title, card.deeplink) }
            val spannableTitle =
                SpannableStringBuilder(card.title).apply {
                    if (length == 0) return@apply
                    // Entries are applied in list order, and each replace shifts later text, so
                    // indexOf is recomputed for every entry.
                    card.boldTexts.forEach { boldTextMeta ->
                        if (boldTextMeta.identifier.isEmpty()) return@forEach
                        // Only the first occurrence of the dollar-wrapped identifier is replaced,
                        // e.g. "amt" matches "$amt$".
                        val identifier = "$${boldTextMeta.identifier}$"
                        val identifierStartIndex = indexOf(identifier)
                        if (identifierStartIndex == -1) return@forEach
                        //replaces placeholder string with the text which need to show
                        val endIndex = identifierStartIndex + identifier.length
                        val textLength = boldTextMeta.displayText.length
                        // For "Save $amt$ now" the placeholder spans 5 to 10; a three-character
                        // displayText then occupies 5 to 8, which is the range styled below.
                        replace(identifierStartIndex, endIndex, boldTextMeta.displayText)
                        // Used greater or equal to check things are in-bounds
                        if (length >= identifierStartIndex + textLength) {
                            setSpan(
                                TextAppearanceSpan(
                                    context, R.style.AppTheme_Text_Heading1
                                ),
                                identifierStartIndex,
                                identifierStartIndex + textLength,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            // The title is always set so an empty title clears the recycled row's text
            title.text = spannableTitle
            ctaButton.text = card.ctaText
            // Loading into the same ImageView again replaces the earlier Glide request for that
            // view.
            Glide.with(context).load(card.imageUrl).into(cardImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemCardsViewHolder {
        ItemRedeemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            return RedeemCardsViewHolder(this)
        }
    }

    class RedeemCardsViewHolder(val binding: ItemRedeemCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
