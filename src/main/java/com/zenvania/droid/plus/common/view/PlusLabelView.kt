/*
 * Shows the inflated label for subscribed, cashback and marketing states and hides it for both
 * disabled states; the messages and amounts passed in are never displayed.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenvania.droid.plus.common.databinding.ViewPlusLabelBinding

class PlusLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr), PlusViewContract {


    val binding: ViewPlusLabelBinding = ViewPlusLabelBinding.inflate(LayoutInflater.from(context), this, true)

    override fun showSubscribed(subscribedMessage: String) {
        visibility = View.VISIBLE
    }

    override fun plusDisabled() {
        visibility = View.GONE
    }

    override fun plusDisabledAtCaller() {
        visibility = View.GONE
    }


    override fun showMarketing() {
        visibility = View.VISIBLE
    }

    /**
     * Cashback is handled as subscribed, with an empty message.
     */
    override fun showSubscribedCashBack(cashBackAmount: Int, doctorFee: Int?, remainingAppointments: String) {
        showSubscribed("")
    }


}
