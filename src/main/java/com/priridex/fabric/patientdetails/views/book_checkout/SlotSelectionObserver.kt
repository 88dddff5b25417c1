/*
 * Applies a slot picked in the slots sheet: reads slot_time from the action's params, stores it on
 * the init data and refetches the payment summary.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.module.consult.model.ActionType

internal class SlotSelectionObserver(private val fragment: BookPaymentSummaryV4Fragment) : (ActionType?) -> Unit {
    override fun invoke(it: ActionType?) {
        it?.action?.actionData?.paramsData?.let { paramsData ->
            fragment.viewModel.bpsV4InitData.value?.slotTime = paramsData["slot_time"] as String?
            fragment.viewModel.fetchBookPaymentSummaryV4()
        }
    }
}
