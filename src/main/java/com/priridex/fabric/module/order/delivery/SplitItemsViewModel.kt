/*
 * Holds one row in a split-delivery list, whose text joins the delivery time with a pluralised
 * item count. The diff callbacks never match two rows as the same item.
 */
package com.priridex.fabric.module.order.delivery

import android.content.Context
import com.priridex.fabric.core.databinding.recyclerview.DiffItemViewModel
import com.priridex.order.BR
import com.priridex.order.R

class SplitItemsViewModel(context: Context, splitDeliveryTimeText: String, count: Int) : DiffItemViewModel {
    override fun getBindingVariable() = BR.splitItem
    override fun getLayoutId() = R.layout.split_item
    /**
     * The count is passed twice, once to pick the plural form and once as its format argument, and
     * the result goes in parentheses with no space, as in "Tomorrow(…)".
     */
    private val splitDetailText: String = context.resources.getQuantityString(R.plurals.cart_items, count, count).let {
        "$splitDeliveryTimeText($it)"
    }
    val splitDetail get() = splitDetailText
    override fun areContentsTheSame(item: Any?) = true
    override fun areItemsTheSame(item: Any?) = false
}
