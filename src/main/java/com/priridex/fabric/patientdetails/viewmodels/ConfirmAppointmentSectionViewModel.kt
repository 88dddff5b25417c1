/*
 * Builds the confirm-appointment footer: a formatted payable amount, visibility for the confirm
 * and view-bill buttons, and visibility for the whole section. It publishes these as one
 * ConfirmAppointmentSectionViewObject through LiveData. A separate boolean LiveData reports
 * view-bill clicks, and each click is also sent to the booking tracking utility.
 */
package com.priridex.fabric.patientdetails.viewmodels

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.priridex.book.BookPaymentSummaryTrackingUtils
import com.priridex.fabric.R

import javax.inject.Inject

class ConfirmAppointmentSectionViewModel @Inject constructor(
    val resources: Resources ,
    private val trackingUtils: BookPaymentSummaryTrackingUtils
) :
    ViewModel() {

    private val _confirmAppointmentSectionView = MutableLiveData<ConfirmAppointmentSectionViewObject>()
    val confirmAppointmentSectionView: LiveData<ConfirmAppointmentSectionViewObject>
        get() = _confirmAppointmentSectionView


    fun loadConfirmAppointmentSection(
        amount: Float?,
        ctaVisible: Boolean = true,
        currency: String,
        ctaText: String
    ) {
        // Only an exact 0f shows the free text. Other amounts, such as 250f, fill the
        // amount_string resource with the currency and "250.0". A null amount also reaches the
        // else branch, where toString yields "null".
        val amountString = when (amount) {
            0f -> {
                resources.getString(R.string.free)
            }
            else -> {
                resources.getString(R.string.amount_string, currency, amount.toString())
            }
        }
        val ctaVisibility: Int = if (ctaVisible) View.VISIBLE else View.GONE
        // Both buttons follow the same flag, so confirm and view bill are always shown or hidden
        // together.
        val viewBillCtaVisibility: Int = if (ctaVisible) View.VISIBLE else View.GONE
        // A non-null Float never formats to an empty string, so the section is visible exactly
        // when amount is non-null. A 0f amount still shows it, with the free text.
        val sectionVisibility: Int = if (amount?.toString()?.isNotEmpty() == true) View.VISIBLE else View.GONE

        _confirmAppointmentSectionView.value = ConfirmAppointmentSectionViewObject(
            totalPayableAmount = amountString,
            confirmCtaVisibility = ctaVisibility,
            viewBillCtaVisibility = viewBillCtaVisibility,
            sectionVisibility = sectionVisibility,
            confirmCtaText = ctaText
        )
    }

    /**
     * loadConfirmAppointmentSection passes every field explicitly, so these defaults apply only to
     * other constructors of this class.
     */
    data class ConfirmAppointmentSectionViewObject(
        val totalPayableAmount: String,
        val confirmCtaVisibility: Int = View.VISIBLE,
        val viewBillCtaVisibility: Int = View.VISIBLE,
        val sectionVisibility: Int = View.GONE,
        var confirmCtaText: String = ""
    )

    /**
     * Starts false and becomes true on every view-bill click; nothing in this class sets it back
     * to false.
     */
    private val _viewBillClicked = MutableLiveData(false)
    val viewBillClicked = _viewBillClicked

    /**
     * The "View Bill" interaction is tracked first, and only then is the click flag raised for
     * observers.
     */
    fun onViewBillClicked(view: View) {
        trackingUtils.trackBookPaymentSummaryInteracted("View Bill")
        _viewBillClicked.value = true
    }

}
