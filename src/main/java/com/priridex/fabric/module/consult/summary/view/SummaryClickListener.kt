/*
 * Turns a view click into one of two actions chosen by an integer type. Target and data are cast
 * to whatever that branch expects, so callers must pass the matching objects or the click throws a
 * ClassCastException.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.View

import androidx.fragment.app.DialogFragment

import com.priridex.fabric.module.consult.model.ConsultPaymentSummaryDto
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter

/**
 * Type 0 opens the payment breakup dialog; any other type forwards a
 * feedback relation selection to its view holder.
 */
class SummaryClickListener(
    private val type: Int,
    private val target: Any?,
    private val data: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The fragment's insurance state picks the item list and total. With insurance
                // enabled, insuranceSplitItems and amountToPayWithInsurance are used, otherwise
                // feeSplitItems and amountToPay. A null in the chosen pair throws from the !!
                // assertion.
                val breakupDialog: DialogFragment = if (
                    (target as PaymentSummaryFragment).isInsuranceUpsellEnabled
                ) PaymentViewBreakUpDialog.newInstance(
                    (data as ConsultPaymentSummaryDto).insuranceSplitItems!!,
                    data.amountToPayWithInsurance!!,
                    target.getBreakUpDialogListener()
                ) else PaymentViewBreakUpDialog.newInstance(
                    (data as ConsultPaymentSummaryDto).feeSplitItems!!,
                    data.amountToPay!!,
                    target.getBreakUpDialogListener()
                )
                // The dialog class name is used as the fragment tag.
                breakupDialog.show(
                    target.requireFragmentManager(),
                    PaymentViewBreakUpDialog::class.java.name
                )
            }
            else -> {
                val holder = target as RelationSelectionAdapter.FeedbackRelationViewHolder
                val v = data as FeedbackRelationView

                holder.onItemSelected(v.fabricId)
            }
        }
    }

}
