/*
 * Shows the V4 booking payment summary as a RecyclerView list of typed sections, each tagged with
 * a model class's fully qualified name. getItemViewType maps that name to a layout resource id.
 * The same id is the view type that onCreateViewHolder uses to pick a holder, and onBindViewHolder
 * casts the section data to the matching model and wires the holder's callbacks to view model
 * methods. The mutable sections list is the only shared state: update replaces and sorts all of
 * it, while updateBillSection replaces just the bill row in place.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.patientdetails.models.AppointmentDetails
import com.priridex.fabric.patientdetails.models.BillSection
import com.priridex.fabric.patientdetails.models.BookPaymentSummaryV4Section
import com.priridex.fabric.patientdetails.models.CancellationPolicy
import com.priridex.fabric.patientdetails.models.ClinicDetails
import com.priridex.fabric.patientdetails.models.DoctorCard
import com.priridex.fabric.patientdetails.models.InsuranceUpsell
import com.priridex.fabric.patientdetails.models.ModeOfPayment
import com.priridex.fabric.patientdetails.models.PlanUpsell
import com.priridex.fabric.patientdetails.models.PlusInfinityBanner
import com.priridex.fabric.patientdetails.models.PriridexPromise
import com.priridex.fabric.patientdetails.models.SafeVisit
import com.priridex.fabric.patientdetails.models.TermsAndConditions
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel

/**
 * The view model supplies every callback passed to holders and the init data read during doctor
 * card binding.
 */
class BookPaymentSummaryV4SectionAdapter(
    private val viewModel: BookPaymentSummaryV4ViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Publicly settable, but assigning a new list here triggers no notify call, unlike update and
     * updateBillSection.
     */
    var sections: ArrayList<BookPaymentSummaryV4Section> = ArrayList()

    /**
     * Returns -1 when no section carries the BillSection type name; with duplicates, only the
     * first match counts.
     */
    fun getBillSectionPosition(): Int {
        return sections.indexOfFirst { it.type == BillSection::class.java.name }
    }

    /**
     * Returns -1 when absent, as with the bill section lookup.
     */
    fun getCancellationPolicyPosition(): Int {
        return sections.indexOfFirst { it.type == CancellationPolicy::class.java.name }
    }

    fun getInsuranceUpsellPosition(): Int {
        return sections.indexOfFirst { it.type == InsuranceUpsell::class.java.name }
    }

    override fun getItemCount() = sections.size

    /**
     * Layout ids double as view types, so no separate constant table is needed. A type missing
     * from this mapping throws, so every section type must be listed both here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (sections[position].type) {
        DoctorCard::class.java.name -> R.layout.bps_v4_doctor_card
        AppointmentDetails::class.java.name -> R.layout.bps_v4_appointment_details
        ClinicDetails::class.java.name -> R.layout.bps_v4_clinic_details
        PlusInfinityBanner::class.java.name -> R.layout.bps_v4_plus_infinity_banner
        ModeOfPayment::class.java.name -> R.layout.bps_v4_mode_of_payment
        PlanUpsell::class.java.name -> R.layout.bps_v4_plan_upsell
        BillSection::class.java.name -> R.layout.bps_v4_bill_section
        InsuranceUpsell::class.java.name -> R.layout.bps_v4_insurance_upsell
        CancellationPolicy::class.java.name -> R.layout.bps_v4_cancellation_policy
        PriridexPromise::class.java.name -> R.layout.bps_v4_priridex_promise
        SafeVisit::class.java.name -> R.layout.bps_v4_safe_visit
        TermsAndConditions::class.java.name -> R.layout.bps_v4_terms_and_conditions
        else -> throw IllegalArgumentException("Section type ${sections[position].type}, is not supported")
    }

    /**
     * The holder's class follows from the view type at this same position, so each cast below
     * matches the section type. A section whose data is a different model class throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BpsDoctorCardViewHolder -> {
                // The flag is true only when bpsV4InitData holds a value and isChoiceOnlineConsult
                // is true; a null value gives false.
                holder.bind(
                    sections[position].data as DoctorCard,
                    viewModel::onChangeDoctorAction,
                    viewModel.bpsV4InitData.value?.isChoiceOnlineConsult == true
                )
            }
            is BpsAppointmentDetailsViewHolder -> {
                holder.bind(sections[position].data as AppointmentDetails, viewModel::onChangeTimeAction)
            }
            is BpsClinicDetailsViewHolder -> {
                holder.bind(
                    sections[position].data as ClinicDetails,
                    viewModel::onCancellationDisclaimerKnowMoreAction,
                    viewModel::onPriridexCareInfoAction
                )
            }
            is BpsPlusInfinityBannerViewHolder -> {
                holder.bind(sections[position].data as PlusInfinityBanner, viewModel::onPlusInfinitySignUpAction)
            }
            is BpsModeOfPaymentViewHolder -> {
                holder.bind(sections[position].data as ModeOfPayment, viewModel::onPaymentModeAction)
            }
            is BpsPlanUpsellViewHolder -> {
                holder.bind(sections[position].data as PlanUpsell, viewModel::onPlanDetailsAction)
            }
            is BpsBillSectionViewHolder -> {
                // A nullable cast, because updateBillSection can store null data for this section.
                holder.bind(
                    sections[position].data as BillSection?,
                    viewModel::onCouponAction,
                    viewModel::onBillSplitInfoAction
                )
            }
            is BpsInsuranceUpsellViewHolder -> {
                holder.bind(
                    sections[position].data as InsuranceUpsell,
                    viewModel::onInsuranceUpsellSelectAction,
                    viewModel::onUserDetailsEditAction
                )
            }
            is BpsCancellationPolicyViewHolder -> {
                holder.bind(sections[position].data as CancellationPolicy)
            }
            is BpsPriridexPromiseViewHolder -> {
                holder.bind(sections[position].data as PriridexPromise)
            }
            is BpsSafetyVisitViewHolder -> {
                holder.bind(sections[position].data as SafeVisit)
            }
            is BpsTermsAndConditionsViewHolder -> {
                holder.bind(
                    sections[position].data as TermsAndConditions,
                    viewModel::onWhatsAppConsentAction
                )
            }
        }
    }

    /**
     * Must handle each layout id that getItemViewType can return; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.bps_v4_appointment_details -> BpsAppointmentDetailsViewHolder.get(parent)
        R.layout.bps_v4_clinic_details -> BpsClinicDetailsViewHolder.get(parent)
        R.layout.bps_v4_doctor_card -> BpsDoctorCardViewHolder.get(parent)
        R.layout.bps_v4_plus_infinity_banner -> BpsPlusInfinityBannerViewHolder.get(parent)
        R.layout.bps_v4_mode_of_payment -> BpsModeOfPaymentViewHolder.get(parent)
        R.layout.bps_v4_plan_upsell -> BpsPlanUpsellViewHolder.get(parent)
        R.layout.bps_v4_bill_section -> BpsBillSectionViewHolder.get(parent)
        R.layout.bps_v4_insurance_upsell -> BpsInsuranceUpsellViewHolder.get(parent)
        R.layout.bps_v4_cancellation_policy -> BpsCancellationPolicyViewHolder.get(parent)
        R.layout.bps_v4_priridex_promise -> BpsPriridexPromiseViewHolder.get(parent)
        R.layout.bps_v4_safe_visit -> BpsSafetyVisitViewHolder.get(parent)
        R.layout.bps_v4_terms_and_conditions -> BpsTermsAndConditionsViewHolder.get(parent)
        else -> throw IllegalArgumentException("Card type $viewType, is not supported")
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * reach it. sortBy is stable: weights 3, 1, 1 end up as the two weight-1 sections in their
     * input order, followed by the weight-3 section.
     */
    fun update(newSections: List<BookPaymentSummaryV4Section>) {
        this.sections.clear()
        this.sections.addAll(newSections)
        this.sections.sortBy { it.weight }
        notifyDataSetChanged()
    }

    fun updateBillSection(data: BillSection?) {
        val index = getBillSectionPosition()
        // Does nothing when the list has no bill section, since getBillSectionPosition then
        // returns -1.
        if (index < 0 || index >= this.sections.size) { return }

        // The new entry takes its current index as its weight. A bill section at index 4 that had
        // weight 60 now has weight 4. The list is not re-sorted here, so rows keep their order.
        this.sections[index] = BookPaymentSummaryV4Section(
            weight = index,
            type = BillSection::class.java.name,
            data = data
        )

        // Rebinds only this row, which keeps the other sections' views and scroll position in
        // place.
        notifyItemChanged(index)
    }

}
