/*
 * A LinearLayout that inflates its own layout and implements PlusViewContract by switching between
 * two child sections. It shows either the free-appointment layout or the cashback layout and hides
 * the other. The disabled and marketing states hide the whole view.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenvania.droid.plus.common.databinding.ViewPlusAppointmentUnlockBinding

/**
 * The Plus strip of an appointment's details: the free appointment for a subscribed user, or the
 * cashback the plan pays back with its info button.
 */
class PlusAppointmentUnlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), PlusViewContract {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout
     * during construction.
     */
    val binding: ViewPlusAppointmentUnlockBinding = ViewPlusAppointmentUnlockBinding.inflate(LayoutInflater.from(context), this, true)

    override fun showSubscribed(subscribedMessage: String) {
        visibility = View.VISIBLE
        with(binding) {
            layoutCashBack.visibility = View.GONE
            layoutPlusFreeAppointment.root.visibility = View.VISIBLE
            layoutPlusFreeAppointment.textViewFreeAppointment.text = subscribedMessage
        }
    }

    override fun showSubscribedCashBack(cashBackAmount: Int, doctorFee: Int?, remainingAppointments: String) {
        visibility = View.VISIBLE
        with(binding) {
            layoutPlusFreeAppointment.root.visibility = View.GONE
            layoutCashBack.visibility = View.VISIBLE
            // remainingAppointments is not shown here; the text comes from getTagText with the
            // amount and the nullable doctor fee.
            textViewCashbackDescription.text = getTagText(cashBackAmount, doctorFee, context)
        }
    }

    /**
     * Only the cashback info button takes clicks.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener is wrapped rather than set on this view; a null listener leaves a wrapper
        // that does nothing.
        binding.btnCashBack.setOnClickListener { listener?.onClick(it) }
    }

    override fun plusDisabled() {
        visibility = View.GONE
    }

    override fun plusDisabledAtCaller() {
        visibility = View.GONE
    }

    /**
     * Marketing is handled exactly like the disabled state, by hiding the strip.
     */
    override fun showMarketing() {
        plusDisabled()
    }
}
