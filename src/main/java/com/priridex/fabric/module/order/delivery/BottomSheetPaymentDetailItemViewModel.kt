/*
 * Binds one label/amount row of the payment bottom sheet to item_bottomsheet_payment through its
 * data-binding variable.
 */
package com.priridex.fabric.module.order.delivery

import com.priridex.fabric.core.databinding.recyclerview.DiffItemViewModel
import com.priridex.order.BR
import com.priridex.order.R

/**
 * @param label - Content Text
 * @param value - Amount
 */
class BottomSheetPaymentDetailItemViewModel(val label: String?, val value: String?) : DiffItemViewModel {

    override fun getLayoutId(): Int {
        return R.layout.item_bottomsheet_payment
    }

    override fun getBindingVariable(): Int {
        return BR.bottomsheet_payment
    }

    /**
     * Both diff checks return false for any argument, so no two rows ever compare as the same item
     * or the same content.
     */
    override fun areItemsTheSame(item: Any?): Boolean {
        return false
    }

    override fun areContentsTheSame(item: Any?): Boolean {
        return false
    }
}
