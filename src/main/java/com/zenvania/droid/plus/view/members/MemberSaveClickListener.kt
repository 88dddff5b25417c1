/*
 * Handles save and confirm style clicks by the same index-and-cast dispatch. It covers saving a
 * new member, stepping back through the appointment flow, loading offers, showing a health-cash
 * note and opening a clinic map. Each branch relies on the target's own view model or fragment
 * manager, and the index must match the target's type.
 */
package com.zenvania.droid.plus.view.members

import android.view.View
import com.priridex.fabric.appointment.AppointmentActivity
import com.priridex.fabric.appointment.BlockedAppointmentFragment
import com.priridex.fabric.misc.Utils
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.payments.PaymentOptionsActivity
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.pdp.R
import com.priridex.provider.profile.ui.BookVideoConsultFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

/**
 * Shared click listener; [actionIndex] selects which kind of [target] handles the click.
 */
class MemberSaveClickListener(
    val target: Any,
    val actionIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Index 4 and indexes 5 and above all go to ProviderProfileActivityV1.
        when (actionIndex) {
            0 -> (target as AddChildFragment).run {
                addMemberViewModel.onSaveClick()
            }
            1 -> (target as AppointmentActivity).apply {
                // An empty back stack finishes the screen; otherwise the fragment in
                // fragment_container decides between a blocked-result exit and a plain pop.
                if (supportFragmentManager.backStackEntryCount == 0)
                    finish()
                else {
                    val fragment =
                        supportFragmentManager.findFragmentById(R.id.fragment_container)
                    if (fragment is BlockedAppointmentFragment) {
                        // The blocked result code is set before finish so the caller receives it.
                        setResult(Utils.RESULT_BOOK_APPOINTMENT_BLOCKED)
                        finish()
                    } else {
                        supportFragmentManager.popBackStack()
                    }
                }
            }
            2 -> (target as OffersListActivity).run {
                // The progress dialog is shown before the offers request starts, and each click
                // adds another offers observer.
                progressDialog.show()
                viewModel.setOffersListRepository(consolidatedCoupons)
                viewModel.offersList.observe(this, offersObserver)
            }
            3 -> (target as PaymentOptionsActivity).run {
                val paymentLoadResponse =
                    paymentOptionViewModel.paymentRequestResponse.value as PaymentRequestResponse
                showHealthCashNote(paymentLoadResponse.healthCashNote)
            }
            else -> (target as ProviderProfileActivityV1).run {
                showClinicMap("Get Directions")
            }
        }
    }
}
