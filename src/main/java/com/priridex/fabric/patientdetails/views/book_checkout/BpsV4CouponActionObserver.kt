/*
 * Handles coupon actions: "apply" opens the coupon list in the fragment container, "remove" asks
 * the fragment to confirm removal, and any other string does nothing. When the fragment already
 * holds a paymentsBpsV4Appointment, coupons are blocked and a snackbar explains why.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.os.Bundle
import com.priridex.fabric.R

internal class BpsV4CouponActionObserver(private val fragment: BookPaymentSummaryV4Fragment) : (String) -> Unit {
    override fun invoke(type: String) {
        if (fragment.paymentsBpsV4Appointment == null) {
            if (type == "apply") {
                BpsV4CouponListFragment.addFragment(
                    fragment.parentFragmentManager,
                    Bundle().also {
                        // The ids come from the latest summary response and are null if it has not
                        // loaded yet.
                        it.putString("provider_fabric_id", fragment.viewModel.bpsV4Response.value?.fabricDoctorId)
                        it.putString("establishment_fabric_id", fragment.viewModel.bpsV4Response.value?.fabricPracticeId)
                        it.putString("appointment_type", fragment.viewModel.bpsV4InitData.value?.appointmentType)
                    },
                    R.id.fragment_container,
                    fragment
                )
            } else if (type == "remove") {
                fragment.showRemoveCouponPromptDialog()
            }
        } else {
            fragment.showSnackBar(fragment.resources.getString(R.string.appointment_exists_coupon))
        }
    }
}
