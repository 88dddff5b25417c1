/*
 * Shows an alert dialog with the fee split's info text when the view is tapped, taking the context
 * from the view holder's binding; a null split or null text gives an empty message, and the OK
 * button gets a DismissOnClickListener.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.model.SummaryFeeSplitDto

internal class FeeInfoClickListener(
    private val holder: PaymentDetailsViewHolder,
    private val feeSplit: SummaryFeeSplitDto?
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val feeSplitInfoString: String = feeSplit?.infoString ?: ""
        AlertDialog
            .Builder(holder.binding.context).apply {
                setMessage(feeSplitInfoString)
                setPositiveButton(
                    R.string.ok,
                    DismissOnClickListener()
                )
            }.create().show()
    }
}
