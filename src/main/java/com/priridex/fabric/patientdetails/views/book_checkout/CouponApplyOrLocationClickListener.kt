/*
 * Dispatches a click by the integer action. Action 0 passes a coupon's code to an apply callback.
 * Any other value loads the doctor-location screen on a bottom sheet with an optional search
 * result. Target and payload swap roles from one branch to the other.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import com.priridex.fabric.patientdetails.models.CouponDetailsSection
import com.priridex.fabric.search.reach.ui.ReachDoctorLocationBottomSheet
import com.priridex.fabric.search.resulthelpers.Result

class CouponApplyOrLocationClickListener(val action: Int, val target: Any?, val payload: Any?): View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val couponSectionData = target as CouponDetailsSection
                val onItemClick = payload as ((couponCode: String) -> Unit)
                // A null coupon code skips the callback, so nothing is applied.
                couponSectionData.couponCode?.run {
                    onItemClick.invoke(this)
                }
            }
            else -> {
                val bottomSheet = target as ReachDoctorLocationBottomSheet
                val result = payload as Result?
                bottomSheet.loadDoctorLocationScreen(result)
            }

        }

    }
}
