/*
 * Turns one click into one of three actions chosen by the integer kind, casting the untyped target
 * and extra to the types that branch expects. Kind 0 records a payment tracking event and reloads
 * payment data. Kind 1 starts loading the latest consult transaction. Any other value hands an
 * establishment profile to a callback. If kind does not match the real types of target and extra,
 * the cast throws ClassCastException when the view is clicked.
 */
package com.zenvania.droid.plus.view.payments

import com.priridex.pel.android.helper.trackEvent
import android.view.View
import com.zenvania.droid.plus.databinding.FragmentPlusPaymentBinding
import com.priridex.fabric.appointment.ExistingAppointmentFragment
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.databinding.FragmentExistingAppointmentBinding
import com.priridex.fabric.search.establishment.model.EstablishmentProfile
import com.priridex.fabric.search.establishment.model.EstablishmentSearchResult
import com.zenvania.droid.plus.R

/**
 * Click listener shared by several screens; [kind] selects which handler runs on [target] with [extra].
 */
class PaymentClickListener(private val kind: Int, private val target: Any, private val extra: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as PlusPaymentFragment
                val binding = extra as FragmentPlusPaymentBinding
                // Sends the tracking event through PelManager, then asks the payment view model to
                // load its data again.
                PelManager.Instance.trackEvent(PlusPaymentTrackingEvent(binding, fragment))
                fragment.paymentViewModel.loadData()
            }
            1 -> {
                val fragment = target as ExistingAppointmentFragment
                val binding = extra as FragmentExistingAppointmentBinding
                val consultTransactionId = fragment.existingTransactions?.latestTransaction?.consultTransactionId
                // If there is no transaction data, no latest transaction or no id, the click does
                // nothing: no dialog is shown and no request is made.
                if (consultTransactionId != null) {
                    fragment.showProgressDialog(fragment.getString(R.string.loading))
                    binding.viewModel?.getConsultTransactionDetail(consultTransactionId.toInt())
                    binding.viewModel?.trackAppointmentPatientDetailsInteracted(fragment.getString(R.string.go_to_consultation))
                }
            }
            else -> {
                // Type erasure means this cast only checks that extra is a two-argument function;
                // wrong parameter types fail later, when the callback is invoked.
                val onProfileClick = extra as (Boolean, EstablishmentProfile?) -> Unit
                val establishment = (target as EstablishmentSearchResult).establishment
                // Search results without an establishment are ignored; otherwise the callback
                // receives true and the establishment.
                if (establishment != null) {
                    onProfileClick.invoke(true, establishment)
                }
            }
        }
    }


}
