/*
 * Shows a plus unlock row whose buttons and text follow the state reported through
 * PlusViewContract. The subscribed state shows the unlock button, while the cashback state and
 * hideUnlockButtonForCashless show the cashback info button instead. Both buttons share the
 * listener from setOnClickListener, and hideUnlockButtonForCashless can replace it on the cashback
 * button. The disabled states hide the whole view.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvania.droid.plus.common.R
import com.zenvania.droid.plus.common.databinding.ViewPlusProfileUnlockBinding

class PlusProfileUnlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), PlusViewContract {

    val binding: ViewPlusProfileUnlockBinding = ViewPlusProfileUnlockBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * subscribedMessage is ignored; the text is always the fixed plus string. Passing defaultState
     * (0) as each drawable id removes all compound drawables.
     */
    override fun showSubscribed(subscribedMessage: String) {
        visibility = View.VISIBLE
        with(binding) {
            layoutProfileUnlock.visibility = View.VISIBLE
            tvFreeAppointment.visibility = View.VISIBLE
            btnUnlock.visibility = View.VISIBLE
            btnCashBackInfo.visibility = View.GONE
            tvFreeAppointment.setCompoundDrawablesWithIntrinsicBounds(defaultState, defaultState, defaultState, defaultState)
            tvFreeAppointment.text = tvFreeAppointment.resources.getString(R.string.inclinic_listing_card_plus_text)
        }
    }

    /**
     * The unlock button is swapped for the cashback info button. The text shows the cash back
     * amount; the other arguments are unused.
     */
    override fun showSubscribedCashBack(cashBackAmount: Int, doctorFee: Int?, remainingAppointments: String) {
        visibility = View.VISIBLE
        with(binding) {
            layoutProfileUnlock.visibility = View.VISIBLE
            tvFreeAppointment.visibility = View.VISIBLE
            btnUnlock.visibility = View.GONE
            btnCashBackInfo.visibility = View.VISIBLE
            // The amount fills the reimbursement_tag format, so 200 is inserted as 200 into that
            // string.
            tvFreeAppointment.text = context.getString(R.string.reimbursement_tag, cashBackAmount)
        }
    }

    /**
     * This replaces any listener that setOnClickListener put on btnCashBackInfo, so whichever call
     * runs last decides what that button does.
     */
    fun hideUnlockButtonForCashless(onCashbackInfoClick: OnClickListener) {
        with(binding) {
            btnUnlock.visibility = View.GONE
            btnCashBackInfo.visibility = View.VISIBLE
            btnCashBackInfo.setOnClickListener { onCashbackInfoClick.onClick(it) }
        }
    }

    override fun plusDisabledAtCaller() {
        visibility = View.GONE
    }

    /**
     * The view's own click listener is never set; only the two buttons get it. A null listener
     * still installs lambdas that do nothing when tapped.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        with(binding) {
            btnUnlock.setOnClickListener { listener?.onClick(it) }
            btnCashBackInfo.setOnClickListener { listener?.onClick(it) }
        }
    }



    /**
     * Hides both the view and the inner layout, and the two subscribed methods set both back to
     * visible. plusDisabledAtCaller, by contrast, hides only the view.
     */
    override fun plusDisabled() {
        with(binding) {
            visibility = View.GONE
            layoutProfileUnlock.visibility = View.GONE
        }
    }

    override fun showMarketing() {
        plusDisabled()
    }

    companion object {
        /**
         * Used as a drawable resource id, where 0 means no drawable.
         */
        const val defaultState = 0
    }
}
