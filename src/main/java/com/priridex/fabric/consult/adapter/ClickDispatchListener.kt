/*
 * Dispatches a row click on the integer kind, which decides how owner and extra are cast and what
 * is passed: kind 0 selects a card on the summary adapter, and other kinds call owner as a
 * one-argument function.
 */
package com.priridex.fabric.consult.adapter

import android.view.View

import com.priridex.fabric.login.misc.HelpCardItem
import com.priridex.payments.viewholder.UpiIntentViewHolder

// Click listener shared by several lists; kind selects which owner receives the click
class ClickDispatchListener(val kind: Int, val owner: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // owner and extra must match the kind, since each branch casts them without checks and a
        // mismatch throws ClassCastException on click.
        when (kind) {
            // adapterPosition is read at click time, so the row's current position is used even
            // after items shift.
            0 -> (owner as PaymentSummaryCardsAdapter).selectCard((extra as PaymentSummaryCardsAdapter.ViewHolder).adapterPosition)
            1 -> (owner as ((Any?) -> Unit)).invoke((extra as HelpCardItem).type)
            else -> {
                (owner as ((Any?) -> Unit)).invoke((extra as UpiIntentViewHolder).adapterPosition)
            }
        }
    }

}
