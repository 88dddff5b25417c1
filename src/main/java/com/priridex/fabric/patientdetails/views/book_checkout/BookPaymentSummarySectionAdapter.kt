/*
 * Shows a booking payment summary as a RecyclerView list of typed sections, each carrying a
 * weight, a type string (a model class name) and a data object. getItemViewType turns the type
 * string into a layout resource id, onCreateViewHolder uses that id to pick a holder, and
 * onBindViewHolder casts the section data to the matching model and binds it with view model
 * callbacks. update rebuilds the list with a footer added and sorts it by weight. Payment mode
 * taps come back through onPaymentModeItemClicked, which checks coupon eligibility against the
 * billing section before the view model is told and the affected cards are redrawn.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.patientdetails.models.AppointmentDetailsSection
import com.priridex.fabric.patientdetails.models.BillingDetailsPlusSection
import com.priridex.fabric.patientdetails.models.BillingSection
import com.priridex.fabric.patientdetails.models.BookPaymentSummarySection
import com.priridex.fabric.patientdetails.models.CancellationPolicySection
import com.priridex.fabric.patientdetails.models.DoctorDetailsSection
import com.priridex.fabric.patientdetails.models.FooterSection
import com.priridex.fabric.patientdetails.models.PaymentModeDetailsSection
import com.priridex.fabric.patientdetails.models.PaymentModeItem
import com.priridex.fabric.patientdetails.models.PriridexInfoSection
import com.priridex.fabric.patientdetails.models.SafetyMeasuresSection
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel

/**
 * onSelectedPlusInfinityBanner is handed only to the bill details holder, which decides when to
 * call it.
 */
class BookPaymentSummarySectionAdapter(
    private val viewModel: BookPaymentSummaryViewModel,
    private val onSelectedPlusInfinityBanner: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter positions index straight into this list, so every helper that returns a position
     * depends on its current order.
     */
    var sections = ArrayList<BookPaymentSummarySection>()
    /**
     * Only its key is read, when binding the bill details and payment modes cards, with an empty
     * string when it is null; no method here assigns it.
     */
    var selectedPaymentMode: PaymentModeItem? = null

    /**
     * Each call clears the list before adding the new sections and one footer, so footers never
     * pile up across calls.
     */
    fun update(newSections: List<BookPaymentSummarySection>) {
        sections.clear()
        sections.addAll(newSections)
        // The footer is always appended with a fixed weight before sorting
        val newSection = BookPaymentSummarySection(
            20,
            FooterSection::class.java.name, FooterSection(viewModel.getDisclaimerList())
        )
        sections.add(newSection)
        // sortedBy returns a new list, which is copied back into the same ArrayList so any holder
        // of the sections reference sees the sorted order.
        val sortedSections = sections.sortedBy { it.weight }
        sections.clear()
        sections.addAll(sortedSections)
        // The whole list may have changed, so a full refresh is used instead of item-level
        // notifications.
        notifyDataSetChanged()
    }

    /**
     * The layout id doubles as the view type, so each id returned here must have a matching branch
     * in onCreateViewHolder; any unmapped type string throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sections[position].type) {
            DoctorDetailsSection::class.java.name -> R.layout.doctor_details_card
            AppointmentDetailsSection::class.java.name -> R.layout.appointment_details_card
            BillingSection::class.java.name -> R.layout.bill_details_card
            PaymentModeDetailsSection::class.java.name -> R.layout.payment_modes_card
            CancellationPolicySection::class.java.name -> R.layout.cancellation_policy_section
            PriridexInfoSection::class.java.name -> R.layout.priridex_promise_section
            SafetyMeasuresSection::class.java.name -> R.layout.safety_measures_section
            FooterSection::class.java.name -> R.layout.footer_section
            BillingDetailsPlusSection::class.java.name -> R.layout.bill_details_card_plus
            else -> throw IllegalArgumentException("Section type ${sections[position].type}, is not supported")
        }
    }


    override fun getItemCount(): Int = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.doctor_details_card -> DoctorDetailsViewHolder.get(parent)
            R.layout.appointment_details_card -> AppointmentDetailsViewHolder.get(parent)
            R.layout.bill_details_card -> BillDetailsViewHolder.get(parent)
            // Taps in the payment modes card are routed back into this adapter rather than
            // straight to the view model.
            R.layout.payment_modes_card -> PaymentModesSectionViewHolder.get(parent, ::onPaymentModeItemClicked)
            R.layout.cancellation_policy_section -> CancellationPolicyViewHolder.get(parent)
            R.layout.priridex_promise_section -> PriridexPromiseSectionViewHolder.get(parent)
            R.layout.safety_measures_section -> SafetyMeasuresSectionViewHolder.get(parent)
            R.layout.footer_section -> FooterSectionViewHolder.get(parent)
            R.layout.bill_details_card_plus -> PlusBillDetailsSectionViewHolder.get(parent)
            else -> throw IllegalArgumentException("Card type $viewType, is not supported")
        }
    }

    /**
     * Expects a section whose data is a BillingSection to be present, since its position is used
     * as an index without a check. A null mode, or a mode key missing from billingDetailsMap, does
     * nothing at all.
     */
    fun onPaymentModeItemClicked(
        paymentMode: PaymentModeItem?,
        showCouponNotApplicable: Boolean = true,
    ) {
        val billingPosition = getBillingSectionPosition()
        val paymentModePosition =
            sections.indexOfFirst { it.type == PaymentModeDetailsSection::class.java.name }
        val billingSection = sections[billingPosition].data as BillingSection

        val billingDetails =
            billingSection.billingDetailsSection?.billingDetailsMap?.get(paymentMode?.key)

        val couponCode = billingSection.couponDetailsSection?.couponCode

        if (paymentMode != null && billingDetails != null) {
            // Coupon applied but not eligible for this mode and the popup is to be shown
            if (!couponCode.isNullOrEmpty() && !billingDetails.isCouponApplicable) {
                // When the caller passes false, the mode is selected even though the coupon does
                // not apply to it.
                if (showCouponNotApplicable) {
                    // Show a popup that coupon is not applicable on this mode
                    viewModel.showCouponNotApplicablePopup(
                        paymentMode,
                        couponCode
                    )
                    return
                }
            }
            // Normal case, or coupon not eligible and the popup was already shown
            viewModel.onPaymentModeSelected(paymentMode)
            // Both cards bind from the selected mode key, so both are redrawn after a selection.
            notifyItemChanged(paymentModePosition)
            notifyItemChanged(billingPosition)
        }
    }

    /**
     * Dispatches on the holder class, and each cast holds only because getItemViewType and
     * onCreateViewHolder pair each type string with this holder. A missing currency falls back to
     * "₹".
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DoctorDetailsViewHolder -> {
                val data = sections[position].data as DoctorDetailsSection
                holder.bind(
                    data,
                    viewModel::setIsVideoConsult,
                    viewModel::onChangeDoctorTimeAction
                )
            }
            is AppointmentDetailsViewHolder -> {
                val data = sections[position].data as AppointmentDetailsSection
                holder.bind(
                    data,
                    viewModel.hasPriridexCare,
                    viewModel.getIsVideoConsult(),
                    viewModel::onInfoClicked,
                    viewModel::cancellationMsgKnowMoreClicked,
                    viewModel::onChangeDoctorTimeAction
                )
            }
            is BillDetailsViewHolder -> {
                val data = sections[position].data as BillingSection
                holder.bind(
                    data, viewModel.currency ?: "₹", viewModel::onCouponAction,
                    viewModel::onBillSplitInfoClick,
                    selectedPaymentMode?.key ?: "",
                    onSelectedPlusInfinityBanner
                )
            }
            is PaymentModesSectionViewHolder -> {
                val data = sections[position].data as PaymentModeDetailsSection
                holder.bind(data, viewModel.currency ?: "₹", selectedPaymentMode?.key ?: "")
            }
            is CancellationPolicyViewHolder -> {
                val data = sections[position].data as CancellationPolicySection
                holder.bind(data)
            }
            is PriridexPromiseSectionViewHolder -> {
                val data = sections[position].data as PriridexInfoSection
                holder.bind(data)
            }
            is SafetyMeasuresSectionViewHolder -> {
                val data = sections[position].data as SafetyMeasuresSection
                holder.bind(data)
            }
            is FooterSectionViewHolder -> {
                val data = sections[position].data as FooterSection
                // The footer also takes the WhatsApp consent view model that the main view model
                // exposes.
                holder.bind(data, viewModel.whatsAppConsentViewModel)
            }
            is PlusBillDetailsSectionViewHolder -> {
                val data = sections[position].data as BillingDetailsPlusSection
                holder.bind(data)
            }
        }
    }

    /**
     * Linear scan that returns the first billing section index, or -1 when there is none.
     */
    fun getBillingSectionPosition(): Int {
        sections.forEachIndexed { index, bookPaymentSummarySection ->
            if (bookPaymentSummarySection.type == BillingSection::class.java.name) return index
        }
        return -1
    }

    /**
     * Same scan for the cancellation policy section; nothing in this adapter calls it.
     */
    fun getCancellationPolicySectionPosition(): Int {
        sections.forEachIndexed { index, bookPaymentSummarySection ->
            if (bookPaymentSummarySection.type == CancellationPolicySection::class.java.name) return index
        }
        return -1
    }

    /**
     * Fills the coupon subtext only while it is null or empty, so the first non-empty value stays.
     * With a missing coupon section the assignment is skipped but the card is still redrawn.
     */
    fun updateCouponDetailsSubText(subText: String) {
        val billingPosition = getBillingSectionPosition()
        if (billingPosition >= 0) {
            val billingSection = sections[billingPosition].data as BillingSection
            if (billingSection.couponDetailsSection?.subtext.isNullOrEmpty()) {
                val billingSection = sections[billingPosition].data as BillingSection
                billingSection.couponDetailsSection?.subtext = subText
                notifyItemChanged(billingPosition)
            }
        }
    }
}
