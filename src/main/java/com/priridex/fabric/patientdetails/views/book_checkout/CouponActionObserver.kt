/*
 * Routes coupon taps: with no appointment yet, "apply" tracks the tap and adds the coupon list
 * over the fragment container, and "remove" tracks it and asks for confirmation; once an
 * appointment exists, any type shows a snackbar instead.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.os.Bundle
import com.priridex.fabric.R

/**
 * Applies or removes a coupon, unless an appointment already exists.
 * */

internal class CouponActionObserver(private val fragment: BookPaymentSummaryFragment) :
    ((type: String?) -> Unit) {
    override fun invoke(type: String?) {
        if (fragment.appointmentObject == null) {
            // Any other type, or null, does nothing while no appointment exists.
            if (type == "apply") {
                fragment.viewModel.trackInteracted("Apply Coupon")
                val args = Bundle()
                CouponListFragment.addFragment(
                    fragment.activity?.supportFragmentManager,
                    args,
                    R.id.fragment_container,
                    fragment
                )
            } else if (type == "remove") {
                fragment.viewModel.trackInteracted("Remove Coupon")
                fragment.showRemoveCouponPromptDialog()
            }
        } else {
            fragment.showSnackBar(
                fragment.resources.getString(R.string.appointment_exists_coupon)
            )
        }
    }
}
