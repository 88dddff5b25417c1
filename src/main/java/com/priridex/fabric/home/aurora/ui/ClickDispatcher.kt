/*
 * Runs one of five click actions by casting the untyped target and payload to the types its kind
 * expects. Any kind other than 0 to 3 falls through to the redeem-card action. A target or payload
 * of the wrong type fails with ClassCastException only when the view is clicked.
 */
package com.priridex.fabric.home.aurora.ui

import android.view.View
import android.widget.CheckBox
import com.priridex.fabric.module.order.prescription.helper.CouponInteraction
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.search.resulthelpers.GuidedPromptAdapter
import com.priridex.fabric.search.resulthelpers.SearchResult
import com.priridex.payments.adapter.RedeemCardsAdapter
import com.priridex.payments.model.RedeemCard

// Click listener shared by several views; kind selects which action runs.
class ClickDispatcher(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The holder's layoutPosition is read at click time, so the callback gets the current
            // position.
            0 -> (target as (Int) -> Unit).invoke((payload as NavItemViewHolder<*>).layoutPosition)
            1 -> (target as PrescriptionInteraction).onCouponInteraction(
                payload as PrescriptionSection,
                CouponInteraction.RemoveCoupon
            )
            // CheckBox toggles before its click listener runs, so the callback receives the new
            // checked state.
            2 -> (target as (Boolean) -> Unit).invoke((payload as CheckBox).isChecked)
            3 -> (target as GuidedPromptAdapter).handleLocalityPromptClick(
                (payload as SearchResult.GuidedPromptSuggestion).suggestionType,
                payload.suggestion
            )
            else -> (target as RedeemCardsAdapter).onClick.invoke(
                (payload as RedeemCard).tag,
                payload.deeplink
            )
        }
    }
}
