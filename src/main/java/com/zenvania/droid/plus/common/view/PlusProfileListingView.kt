/*
 * Listing row that inflates its layout into itself and shows Plus status by toggling three parts:
 * the fee layout, the marketing text and the subscribed tag. Every method keeps the fee layout
 * visible and the marketing text gone, and only the subscribed tag changes. plusDisabledAtCaller
 * and showMarketing reuse plusDisabled.
 */
package com.zenvania.droid.plus.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvania.droid.plus.common.R
import com.zenvania.droid.plus.common.databinding.ViewPlusListingBinding

class PlusProfileListingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PlusViewContract {

    /**
     * With attachToParent true, the inflated views become this layout's children as soon as the
     * view is constructed.
     */
    private val binding = ViewPlusListingBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun plusDisabled() {
        binding.layoutPlusListingFee.root.visibility = View.VISIBLE
        binding.textViewPlusListingMarketing.visibility = View.GONE
        binding.layoutPlusListingSubscribed.root.visibility = View.GONE
    }

    override fun plusDisabledAtCaller() {
        plusDisabled()
    }

    override fun showMarketing() {
        plusDisabled()
    }

    override fun showSubscribed(subscribedMessage: String) {
        binding.layoutPlusListingFee.root.visibility = View.VISIBLE
        binding.textViewPlusListingMarketing.visibility = View.GONE
        binding.layoutPlusListingSubscribed.root.visibility = View.VISIBLE
        // The root of the subscribed layout is cast to AppCompatTextView, so that layout's root
        // must be a text view; the label comes from a fixed string resource.
        val root = binding.layoutPlusListingSubscribed.root as AppCompatTextView
        root.text = resources.getString(R.string.cashless_doctor)
    }

    override fun showSubscribedCashBack(
        cashBackAmount: Int,
        doctorFee: Int?,
        remainingAppointments: String
    ) {
        binding.layoutPlusListingFee.root.visibility = View.VISIBLE
        binding.textViewPlusListingMarketing.visibility = View.GONE
        binding.layoutPlusListingSubscribed.root.visibility = View.VISIBLE

        val root = binding.layoutPlusListingSubscribed.root as AppCompatTextView
        // The label wording depends on doctorFee through getTagText, for example a fee of 0 shows
        // the consultation-covered label.
        root.text = getTagText(cashBackAmount, doctorFee, context)
    }
}
