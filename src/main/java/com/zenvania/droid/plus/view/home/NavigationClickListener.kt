package com.zenvania.droid.plus.view.home

import android.view.View
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity
import com.priridex.fabric.login.AccountHelper
import com.priridex.fabric.login.NewVerifyOTPFragment
import com.priridex.fabric.login.UsePasswordFragment
import com.priridex.fabric.module.consult.paid.ask.FupBottomSheet
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment

/**
 * action 0–7 selects the branch and target must match that branch's cast. Any other action does
 * nothing.
 */
class NavigationClickListener(val target: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // If the fragment is detached, activity is null and the click is ignored.
            0 -> (target as PlusHomeFragment).activity?.onBackPressed()
            2 -> (target as AllReviewsActivity).onCallClinicClicked()
            4 -> {
                val fragment = target as NewVerifyOTPFragment
                AccountHelper.trackAuthenticationOtherInteracted("use_password")
                UsePasswordFragment.show(
                    fragment.requireActivity().supportFragmentManager,
                    fragment.verifyOtpViewModel.completePhoneNumber
                )
            }
            5 -> {
                val sheet = target as FupBottomSheet
                // The sheet is dismissed before the listener is told. With no listener, it is only
                // dismissed.
                sheet.dismiss()
                sheet.listener?.onDismiss()
            }
            7 -> (target as BookPaymentSummaryFragment).onActionPayNow()
        }
    }
}
