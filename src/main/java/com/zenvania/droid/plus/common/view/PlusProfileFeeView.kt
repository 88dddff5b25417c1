/*
 * Renders the profile fee block for plus states. Every PlusViewContract call ends in plusDisabled,
 * so each state shows the view and the fee layout and hides the marketing and free-appointment
 * layouts. setClickableSpan only changes the marketing body's text, so that text stays hidden
 * through these calls.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenvania.droid.plus.common.R
import com.zenvania.droid.plus.common.databinding.ViewPlusProfileFeeBinding

class PlusProfileFeeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), PlusViewContract {

    val binding: ViewPlusProfileFeeBinding = ViewPlusProfileFeeBinding.inflate(LayoutInflater.from(context), this, true)


    override fun showSubscribed(subscribedMessage: String) {
        plusDisabled()
    }

    /**
     * Sets all three child layouts explicitly, so the result does not depend on which state was
     * shown before.
     */
    override fun plusDisabled() {
        visibility = View.VISIBLE
        with(binding) {
            layoutProfileFee.root.visibility = View.VISIBLE
            layoutPlusMarketingProfile.root.visibility = View.GONE
            layoutPlusFreeAppointment.root.visibility = View.GONE
        }
    }

    override fun plusDisabledAtCaller() {
        plusDisabled()
    }



    override fun showMarketing() {
        plusDisabled()
    }

    override fun showSubscribedCashBack(cashBackAmount: Int, doctorFee: Int?, remainingAppointments: String) {
        plusDisabled()
    }


    /*
    * Makes the trailing "know more" part of the marketing profile body clickable.
    * */
    fun setClickableSpan(clickableSpan: ClickableSpan) {
        // The body text is reloaded from resources each time, which replaces any text set earlier.
        val tvMarketingBody = binding.layoutPlusMarketingProfile.textViewProfileMarketingBody
        val text = tvMarketingBody.resources.getString(R.string.marketing_profile_body)
        val spannableString = SpannableString(text)
        // The span covers the last N characters, where N is the length of link_know_more. For
        // example, a 40-character body and a 10-character link give a span from 30 to 40. The body
        // must be at least as long as the link text, or the start index is negative.
        spannableString.setSpan(clickableSpan, text.length - tvMarketingBody.resources.getString(R.string.link_know_more).length, text.length, 0)

        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        tvMarketingBody.movementMethod = LinkMovementMethod()
        tvMarketingBody.text  = spannableString
    }

    companion object {
    }

}
