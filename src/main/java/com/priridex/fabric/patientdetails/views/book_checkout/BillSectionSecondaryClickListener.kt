/*
 * Handles secondary actions the same way as the primary bill-section listener. Kind 0 reports
 * remove with the applied coupon's CTA info. Kind 1 passes a home section's secondary deep link
 * and type.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import com.priridex.fabric.patientdetails.models.BillSection
import com.priridex.home.model.Section

// kind 0: remove coupon on a bill section, 1: secondary CTA of a home section
class BillSectionSecondaryClickListener private constructor(val kind: Int, val onSectionClick :  (deeplink: String,action : Any?) -> Unit,val data : Any) : View.OnClickListener {

    constructor(data: Section, onSectionClick: (deeplink: String, action: Any?) -> Unit) : this(1, onSectionClick, data)

    constructor(onCouponAction: (deeplink: String, action: Any?) -> Unit, data: BillSection) : this(0, onCouponAction, data)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The literal remove goes in the deeplink slot; the CTA info may be null.
                onSectionClick.invoke(("remove"), (data as BillSection).couponDetails?.appliedCoupon?.ctaInfo)
            }
            1 -> {
                (data as Section).secondaryCta?.deepLink?.let {
                    // Unlike the primary listener, the deep link is passed unchanged, and a null
                    // link skips the callback.
                    onSectionClick.invoke(it,data.type)
                }
            }
        }
    }
}
