/*
 * Forwards either a bill section's coupon CTA or a home section's primary deep link to one
 * callback. Because the constructor is private, each public constructor fixes kind, so data always
 * matches the cast done in onClick.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.View
import com.priridex.fabric.patientdetails.models.BillSection
import com.priridex.home.model.Section

// kind 0: apply coupon on a bill section, 1: primary CTA of a home section
class BillSectionClickListener private constructor(val kind: Int,val  onCouponAction: (action: String?, query: Any?) -> Unit, val data: Any) : View.OnClickListener {

    constructor(data: Section, onSectionClick: (action: String?, query: Any?) -> Unit) : this(1, onSectionClick, data)

    constructor(onCouponAction: (action: String?, query: Any?) -> Unit, data: BillSection) : this(0, onCouponAction, data)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Passes apply with the no-coupon CTA info, which is null if coupon details or any
                // nested part is missing.
                onCouponAction.invoke("apply", (data as BillSection).couponDetails?.noCouponApplied?.ctaInfo)
            }
            // A missing primary CTA or deep link means the click does nothing.
            1 -> {
                (data as Section).primaryCta?.deepLink?.let {
                    // Joins with & when the link already has a query string, else with ?; for
                    // example a/b?id=1 becomes a/b?id=1&query=BookInClinic and a/b becomes
                    // a/b?query=BookInClinic.
                    if (it.contains("?")) {
                        onCouponAction.invoke(it+"&query=BookInClinic",data.type)
                    } else {
                        onCouponAction.invoke(it+"?query=BookInClinic",data.type)
                    }
                }
            }
        }
    }
}
