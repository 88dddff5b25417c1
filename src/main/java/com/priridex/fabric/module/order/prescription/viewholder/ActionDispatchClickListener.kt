/*
 * Routes a click to one of three handlers, chosen by an integer code fixed at construction. Code 0
 * opens a prescription section's coupon terms page and then records that interaction. Code 1
 * passes an order-tracking call-to-action's action and action data on to the tracking listener.
 * Any other code clears the appointment verification error text and clicks the OTP input layout.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import android.view.View
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.fabric.module.order.track.model.TrackOrderDescriptionCta
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4AppointmentVerificationFragment
import com.priridex.fabric.ui.OTPEditTextLayout

// The type selects the click action; target and payload are interpreted accordingly.
class ActionDispatchClickListener(
    private val type: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Target and payload are cast only when the click happens, so each code must be paired
        // with objects of the matching classes. A wrong pairing throws ClassCastException here, at
        // click time.
        when (type) {
            0 -> {
                val listener = target as PrescriptionInteraction
                val section = payload as PrescriptionSection
                listener.openWebpage(section.couponTnc)
                listener.trackSectionInteractedEvent(CouponDetailsTnCTracking(section))
            }
            1 -> {
                val listener = target as OrderTrackInteraction
                val track = payload as TrackOrderDescriptionCta
                listener.onActionClicked(track.action, track.actionData)
            }
            else -> {
                val fragment = target as BpsV4AppointmentVerificationFragment
                val otpLayout = payload as OTPEditTextLayout
                fragment.binding.run {
                    verificationErrorMessage.text = ""
                    otpLayout.doClick()
                }
            }
        }
    }
}
