package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.module.consult.model.ActionType

/**
 * Takes the picked slot time into the init data and reloads the remote data.
 * */

internal class ActionTypeObserver(private val fragment: BookPaymentSummaryFragment) :
    ((actionType: ActionType?) -> Unit) {
    override fun invoke(actionType: ActionType?) {
        actionType?.action?.actionData?.paramsData?.let { paramsData ->
            fragment.getInitData()?.slotTime = paramsData["slot_time"] as String?
            fragment.viewModel.fetchRemoteData()
        }
    }
}
