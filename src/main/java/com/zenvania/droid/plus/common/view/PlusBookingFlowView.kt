/*
 * A ConstraintLayout implementation of PlusViewContract for the booking flow. Both subscribed
 * states show the same subscribed layout and quota text and differ only in the text. One shows the
 * given message, the other the cashback tag text. The disabled and marketing states hide the view.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvania.droid.plus.common.databinding.ViewPlusAppointmentFlowBinding

/**
 * The Plus strip of the booking flow: shown with the remaining appointment quota for a
 * subscribed user, hidden otherwise.
 */
class PlusBookingFlowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), PlusViewContract {

    /**
     * Attached to this view at construction, so every method can reach its children at once.
     */
    val binding: ViewPlusAppointmentFlowBinding = ViewPlusAppointmentFlowBinding.inflate(LayoutInflater.from(context), this, true)

    override fun showSubscribed(subscribedMessage: String) {
        visibility = View.VISIBLE
        binding.layoutPlusListingSubscribed.root.visibility = View.VISIBLE
        binding.textViewRemainingQuota.visibility = View.VISIBLE
        binding.textViewRemainingQuota.text = subscribedMessage
    }

    override fun showSubscribedCashBack(cashBackAmount: Int, doctorFee: Int?, remainingAppointments: String) {
        visibility = View.VISIBLE
        binding.layoutPlusListingSubscribed.root.visibility = View.VISIBLE
        binding.textViewRemainingQuota.visibility = View.VISIBLE
        // remainingAppointments is unused; the quota line shows the cashback tag text instead.
        binding.textViewRemainingQuota.text = getTagText(cashBackAmount, doctorFee, context)
    }

    override fun plusDisabled() {
        visibility = View.GONE
    }

    override fun plusDisabledAtCaller() {
        // Same as plusDisabled; a caller-side disable changes nothing else.
        visibility = View.GONE
    }

    override fun showMarketing() {
        plusDisabled()
    }
}
