/*
 * A click listener chosen by index. Index 0 loads the consult transaction for the fragment's
 * latest existing transaction and tracks the tap. Any other index passes the
 * EstablishmentSearchResult's establishment to the function held in payload. The target and
 * payload types must match the index.
 */
package com.priridex.fabric.appointment

import android.view.View
import com.priridex.fabric.R
import com.priridex.fabric.databinding.FragmentExistingAppointmentBinding
import com.priridex.fabric.search.establishment.model.EstablishmentSearchResult

class ExistingAppointmentActionListener(
    val index: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> (target as ExistingAppointmentFragment).apply {
                val binding = payload as FragmentExistingAppointmentBinding
                 // Nothing happens when there is no latest transaction or it has no
                 // consultTransactionId.
                 if (existingTransactions?.getLatestTransaction()?.consultTransactionId != null) {
                    showProgressDialog(
                        getString(R.string.loading)
                    )
                    // The id is converted to Int before being passed to the binding's view model,
                    // and the progress dialog is shown first.
                    binding.viewModel?.getConsultTransactionDetail(
                        existingTransactions?.getLatestTransaction()?.consultTransactionId!!.toInt()
                    )
                    binding.viewModel?.trackAppointmentPatientDetailsInteracted(
                        getString(R.string.follow_up_now)
                    )
                }
            }
            else -> (target as EstablishmentSearchResult).apply {
                // The establishment is copied into a local value, so one null check covers the
                // call below.
                val clickObj = establishment
                if (clickObj != null) {
                    // The callback runs only when an establishment exists.
                    payload.let { (it as Function1<Any?, Unit>).invoke(clickObj) }
                }
            }
        }
    }
}
