/*
 * A click listener chosen by index. Index 0 opens a deeplink from the latest existing transaction,
 * either its chat link or its details link. Any other index calls the function held in payload
 * with false and the result's establishment. Target and payload are cast for their index.
 */
package com.priridex.fabric.appointment

import android.view.View
import com.priridex.fabric.R
import com.priridex.fabric.databinding.FragmentExistingAppointmentBinding
import com.priridex.fabric.search.establishment.model.EstablishmentProfile
import com.priridex.fabric.search.establishment.model.EstablishmentSearchResult

class ExistingAppointmentClickListener(val index: Int, val target: Any, val payload: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when(index) {
            0 -> (target as ExistingAppointmentFragment).apply {
                val binding = payload as FragmentExistingAppointmentBinding
                val existingTransactions = this.existingTransactions
                // For a latest transaction of the online-consult type, the goToChat deeplink is
                // used. For any other type, or when there are no transactions, the viewDetails
                // deeplink is used, and a missing link anywhere in the chain gives null.
                val deeplink =
                    if (existingTransactions != null && existingTransactions.isLatestTransactionTypeIsOnlineConsult) {
                        existingTransactions.getLatestTransaction()?.actionables?.goToChat?.deeplink
                    } else {
                        (existingTransactions?.getLatestTransaction())
                            ?.actionables
                            ?.viewDetails
                            ?.deeplink
                    }
                // With no deeplink, the click does nothing.
                if (deeplink != null) {
                    val intent =
                        internalLinkManager.get()
                            .getIntentByUrl(deeplink)
                    // The tap is tracked and the activity started only when internalLinkManager
                    // can turn the URL into an intent.
                    if (intent != null) {
                        (binding.viewModel)
                            ?.trackAppointmentPatientDetailsInteracted(
                                getString(R.string.view_details)
                            )
                        startActivity(intent)
                    }
                }
            }
            else -> (target as EstablishmentSearchResult).apply {
                // The payload function is always called with false as its first argument.
                val func = payload as (Boolean, EstablishmentProfile) -> Unit
                val it = establishment
                if (it != null) {
                    func(false, it)
                }
            }
        }
    }
}
