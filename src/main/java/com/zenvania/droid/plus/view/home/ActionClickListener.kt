package com.zenvania.droid.plus.view.home

import android.view.View
import com.zenvania.droid.plus.view.usage.SubscriptionHistoryFragment
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.module.order.ui.QuantityView
import com.priridex.fabric.patientdetails.views.book_checkout.CouponAppliedDialogFragment
import com.priridex.payments.PaymentOptionsActivity
import com.priridex.payments.lazypay.view.LazyPayOptionViewHolder

/** Shared click listener; [caseIndex] selects which screen's action runs on [target]. */
class ActionClickListener(val target: Any?, val caseIndex: Int) :
    View.OnClickListener {
    /**
     * The view argument is unused. A target that does not match caseIndex throws
     * ClassCastException. Other indexes do nothing.
     */
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val fragment = target as CheckupIntroFragment
                fragment.checkupIntroViewModel.onContinueClicked()
            }
            1 -> {
                val fragment = target as SubscriptionHistoryFragment
                fragment.activity?.onBackPressed()
            }
            4 -> {
                val quantityView = target as QuantityView
                // The pre-decrement lowers quantity before setQuantity sees it, so 3
                // becomes 2 and setQuantity(2) is called. No lower bound is checked here.
                quantityView.setQuantity(--quantityView.quantity)
                val listener = quantityView.quantityChangeListener
                // The listener gets quantity as read after setQuantity, not the value that
                // was passed in.
                listener?.onQuantityChanged(quantityView.quantity)
            }
            5 -> {
                val fragment = target as CouponAppliedDialogFragment
                fragment.dismiss()
            }
            7 -> {
                val activity = target as PaymentOptionsActivity
                activity.onBackPressed()
            }
            8 -> {
                val holder = target as LazyPayOptionViewHolder
                // The terms page opens with the context of the holder's binding.
                WebViewActivity.start(holder.binding.context, "https://lazypay.in/tnc")
            }
        }
    }
}
