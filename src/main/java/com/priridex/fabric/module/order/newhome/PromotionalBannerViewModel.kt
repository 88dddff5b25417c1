/*
 * Item view model for a promotional banner, plus two data-binding adapters for the banner's card
 * list. bindCards only fills a RecyclerView whose adapter is already a PromotionalCardAdapter, so
 * "card_adapter" must be applied before "cards" has any effect.
 */
package com.priridex.fabric.module.order.newhome

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.databinding.recyclerview.DiffItemViewModel
import com.priridex.fabric.module.order.model.PromotionalBanner
import com.priridex.fabric.module.order.model.PromotionalCard
import com.priridex.order.BR
import com.priridex.order.R

class PromotionalBannerViewModel(val promotionalBanner: PromotionalBanner) : DiffItemViewModel {

    /**
     * There is one card adapter per view model, so rebinding the same instance keeps the same
     * adapter and its cards.
     */
    private val cardAdapter = PromotionalCardAdapter()

    /**
     * Every comparison answers true, so a diff treats any item in this slot as the same, unchanged
     * banner.
     */
    override fun areItemsTheSame(item: Any?): Boolean {
        return true
    }

    override fun areContentsTheSame(item: Any?): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.layout_promotional_banner
    override fun getBindingVariable(): Int = BR.viewModel

    fun getAdapter() = cardAdapter
}

@BindingAdapter("cards")
fun RecyclerView.bindCards(cards: List<PromotionalCard>?) {
    (this.adapter as? PromotionalCardAdapter)?.submitItems(cards)
}

@BindingAdapter("card_adapter")
fun RecyclerView.bindCardAdapter(cardAdapter: PromotionalCardAdapter?) {
    this.adapter = cardAdapter
}
