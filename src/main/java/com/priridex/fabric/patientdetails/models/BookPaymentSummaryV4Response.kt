/*
 * Models the book-payment summary response, whose nullable sections are filled from JSON through
 * Gson's SerializedName keys, and derives the user's current choices from it. The plan and
 * insurance pickers decide a billing id, and the bill and final-bill lookups use that id to find
 * the matching entry in their lists. toBookPaymentSummaryV4Sections turns each present section
 * into a positioned section object and marks the first plan selected if none was. That change is
 * written into planUpsell's own list, so selection lookups made afterwards see it.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.misc.Utils

/**
 * Every field defaults to null, so any key missing from the JSON leaves its section absent rather
 * than failing parsing.
 */
data class BookPaymentSummaryV4Response(
    @SerializedName("navigation_bar")
    val navigationBar: NavigationBar? = null,

    @SerializedName(value = "book_doctor_card", alternate = ["consult_doctor_card"])
    val doctorCard: DoctorCard? = null, // also deserialized from consult_doctor_card

    @SerializedName("appointment_details")
    val appointmentDetails: AppointmentDetails? = null,

    @SerializedName("clinic_details")
    val clinicDetails: ClinicDetails? = null,

    @SerializedName("plus_infinity_banner")
    val plusInfinityBanner: PlusInfinityBanner? = null,

    @SerializedName("mode_of_payment")
    val modeOfPayment: ModeOfPayment? = null,

    @SerializedName("plan_upsell")
    val planUpsell: PlanUpsell? = null,

    @SerializedName("insurance_upsell")
    val insuranceUpsell: InsuranceUpsell? = null,

    @SerializedName("bill_section")
    val billSection: List<BillSection>? = null,

    @SerializedName("cancellation_policy")
    val cancellationPolicy: CancellationPolicy? = null,

    @SerializedName("priridex_promise")
    val priridexPromise: PriridexPromise? = null,

    @SerializedName("safe_visit")
    val safeVisit: SafeVisit? = null,

    @SerializedName("terms_and_conditions")
    val termsAndConditions: TermsAndConditions? = null,

    @SerializedName("final_bill_and_cta")
    val finalBillAndCta: List<FinalBillAndCta>? = null,

    @SerializedName("event_tracking")
    val eventTracking: EventTracking? = null,

    @SerializedName("card_list")
    val cardList: List<CardList>? = null,

    @SerializedName("is_free_appointment")
    val isFreeAppointment: Boolean? = null,
) {

    // from, to and slotTime read appointmentDetails' metaData and are null if either level is
    // missing.
    val from: String?
        get() = appointmentDetails?.metaData?.from

    val to: String?
        get() = appointmentDetails?.metaData?.to

    val slotTime: String?
        get() = appointmentDetails?.metaData?.slotTime

    // Both doctor ids come from the doctor card's metaData, whichever of the two JSON keys filled
    // it.
    val fabricDoctorId: String?
        get() = doctorCard?.metaData?.fabricDoctorId

    val fabricPracticeId: String?
        get() = doctorCard?.metaData?.fabricPracticeId

    // Returns the first non-empty source among the doctor card token, the init data token and a
    // token derived from the practice doctor id, and returns an empty string when none is present.
    fun getAppointmentTokenValue(bpsV4InitData: BookPaymentSummaryV4InitData?): String {
        // The elvis fallbacks inside each branch only satisfy the nullable type, since the
        // guarding isNotNullAndEmpty check has already passed.
        if (doctorCard?.metaData?.appointmentToken.isNotNullAndEmpty()) {
            // first priority: appointment token from the doctor card
            return doctorCard?.metaData?.appointmentToken ?: ""
        } else if (bpsV4InitData?.appointmentToken.isNotNullAndEmpty()) {
            // second priority: appointment token from the init data
            return bpsV4InitData?.appointmentToken ?: ""
        } else if (bpsV4InitData?.practiceDoctorId.isNotNullAndEmpty()) {
            // third priority: if appointment token is empty, we will create with practice_doctor_id
            return Utils.getAppointmentToken(bpsV4InitData?.practiceDoctorId!!.toInt())
        }
        // Reached when all three sources are null or empty, so callers must handle an empty token.
        return ""
    }

    // The defaults pick the selected plan and the checked insurance, so a call with no arguments
    // reflects the current on-screen choice.
    fun getSelectedBillSection(
        planDetails: PlanDetails? = getSelectedPlanDetails(planUpsell?.planDetails),
        insuranceUpsell: InsuranceUpsell? = getSelectedInsuranceUpsell(this.insuranceUpsell),
        billSection: List<BillSection>? = this.billSection,
    ): BillSection? {
        // The chosen billing id is matched by equality below, and a null id matches a bill section
        // whose billingId is also null.
        var selectedBillingId: String? = null
        if (planDetails != null) {
            // When the plan upsell is opted, the id is set to null. The lookup then returns the
            // bill section that has no billing id, or null if every section has one.
            if (planDetails.isBillingIdUpsellPlanOpted()) {
                selectedBillingId = null
            } else {
                // The checked insurance's id wins over the plan's id. For example, insurance "B"
                // with plan "A" selects "B", and insurance with a null id falls back to "A".
                selectedBillingId = insuranceUpsell?.billingId ?: planDetails.billingId
            }
        } else if (insuranceUpsell != null) {
            selectedBillingId = insuranceUpsell.billingId
        } else {
            // With neither a plan nor insurance, the first bill section is the default.
            selectedBillingId = billSection?.firstOrNull()?.billingId
        }
        // firstOrNull returns null when no billingId matches or the list is null or empty.
        val defaultBillSection =
            billSection?.firstOrNull { it.billingId == selectedBillingId }
        return defaultBillSection
    }

    // Unlike getSelectedBillSection, an opted upsell plan here uses the plan's own billing id
    // instead of null, and the arguments are passed in rather than defaulted.
    fun getSelectedFinalBillAndCta(
        planDetails: PlanDetails?,
        insuranceUpsell: InsuranceUpsell?,
    ): FinalBillAndCta? {
        var selectedBillingId: String? = null
        if (planDetails != null) {
            if (planDetails.isBillingIdUpsellPlanOpted()) { // if plan_upsell_plan is opted
                selectedBillingId = planDetails.billingId
            } else {
                if (insuranceUpsell != null) {
                    // Insurance id first, plan id if that is null. For example, a null insurance
                    // id with plan "A" gives "A".
                    selectedBillingId = insuranceUpsell.billingId ?: planDetails.billingId
                } else {
                    selectedBillingId = planDetails.billingId
                }
            }
        } else if (insuranceUpsell != null) {
            selectedBillingId = insuranceUpsell.billingId
        } else if (finalBillAndCta.isNotNullAndEmpty()) {
            // The fallback id comes from the first bill section, not from finalBillAndCta. It is
            // read with get(0), which needs billSection to have at least one entry whenever it is
            // non-null.
            selectedBillingId = billSection?.get(0)?.billingId
        }
        // Stays null when no branch set an id or when no final-bill entry carries it.
        return finalBillAndCta?.firstOrNull { it.billingId == selectedBillingId }
    }

    /**
     * Returns the insurance upsell only when its checkbox is shown and selected.
     * */
    fun getSelectedInsuranceUpsell(insuranceUpsell: InsuranceUpsell? = this.insuranceUpsell): InsuranceUpsell? {
        // Both flags must be exactly true, so a null flag counts as unselected.
        val isInsuranceDeclarationSelected =
            insuranceUpsell?.showCheckbox == true && insuranceUpsell.checkboxSelected == true
        var insuranceDeclarationForSubscription: InsuranceUpsell? = null
        if (isInsuranceDeclarationSelected) {
            insuranceDeclarationForSubscription = insuranceUpsell
        }
        return insuranceDeclarationForSubscription
    }

    /**
     * Function to get selected plan_upsell_plan.
     * Falls back to the first plan when no plan is selected with a billing id.
     * */
    fun getSelectedPlanDetails(planDetails: List<PlanDetails>? = planUpsell?.planDetails): PlanDetails? {
        // A selected plan with a null or empty billing id is passed over, so the fallback may
        // return the first plan even if it is unselected.
        var selectedPlanDetails =
            planDetails?.firstOrNull { it.isPlanSelected == true && it.billingId.isNotNullAndEmpty() }
        // An empty or null list gives null.
        if (selectedPlanDetails == null && planDetails?.isNotEmpty() == true) {
            selectedPlanDetails = planDetails[0]
        }
        return selectedPlanDetails
    }

    /**
     * Builds a subscription with the insurance slug when the insurance declaration is selected and a slug is present.
     * */
    fun getSubscriptionObject(
        insuranceUpsell: InsuranceUpsell?,
        isInsuranceDeclarationSelected: Boolean?,
    ): Subscription? {
        var subscription: Subscription? = null
        // A null selection flag counts as false, and a missing or empty slug produces no
        // subscription.
        if (isInsuranceDeclarationSelected == true && insuranceUpsell?.insuranceSlug.isNotNullAndEmpty()) {
            subscription = Subscription(insuranceUpsell?.insuranceSlug)
        }
        return subscription
    }

    /**
     * Function to map the response sections into objects of BookPaymentSummaryV4Section on the basis of card_list array from response
     * */
    fun toBookPaymentSummaryV4Sections(): ArrayList<BookPaymentSummaryV4Section> {
        // Sections are appended in the fixed order of the checks below, and only sections present
        // in the response are added. Each one carries its cardList position as its index rather
        // than being sorted here.
        val bookPaymentSummaryV4SectionList = ArrayList<BookPaymentSummaryV4Section>()

        doctorCard?.let {
            // The doctor card looks up both possible keys because the field can be filled from
            // either JSON name.
            val bookDoctorCardIndex = cardList?.indexOf(CardList("book_doctor_card"))
            val consultDoctorCardIndex = cardList?.indexOf(CardList("consult_doctor_card"))
            // Only the doctor card treats a -1 from indexOf as not found and falls back to 10. The
            // other sections use their fallback constants only when cardList itself is null, so a
            // key missing from a present cardList gives them an index of -1.
            val doctorCardIndex =
                if (bookDoctorCardIndex != null && bookDoctorCardIndex != -1) bookDoctorCardIndex else if (consultDoctorCardIndex != null && consultDoctorCardIndex != -1) consultDoctorCardIndex else 10

            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(doctorCardIndex, DoctorCard::class.java.name, it),
            )
        }
        appointmentDetails?.let {
            // Fallbacks step by 10 (20, 30, …, 120), keeping the sections in declaration order
            // when cardList is absent.
            val appointmentDetailsIndex =
                cardList?.indexOf(CardList("appointment_details")) ?: 20
            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(appointmentDetailsIndex, AppointmentDetails::class.java.name, it),
            )
        }
        clinicDetails?.let {
            val clinicDetailsIndex = cardList?.indexOf(CardList("clinic_details")) ?: 30
            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(clinicDetailsIndex, ClinicDetails::class.java.name, it),
            )
        }
        plusInfinityBanner?.let {
            val plusInfinityBannerIndex =
                cardList?.indexOf(CardList("plus_infinity_banner")) ?: 40
            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(plusInfinityBannerIndex, PlusInfinityBanner::class.java.name, it),
            )
        }
        modeOfPayment?.let {
            val modeOfPaymentIndex = cardList?.indexOf(CardList("mode_of_payment")) ?: 50

            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(modeOfPaymentIndex, ModeOfPayment::class.java.name, it),
            )
        }

        // Selecting planDetails[0] here sets isPlanSelected on the list held by planUpsell. A
        // later getSelectedPlanDetails call therefore finds that plan, provided it has a billing
        // id.
        planUpsell?.let {
            it.planDetails?.let { planDetails ->
                if (planDetails.isNotEmpty() && planDetails.any { it.isPlanSelected == true }.not()) {
                    /* Ensures that the first plan detail is marked as selected if no plan details were already selected.
                                                    This operation modifies the planDetails list in place, ensuring that at least one plan detail is marked as selected.*/
                    planDetails[0].isPlanSelected = true
                }
            }
            // The whole planUpsell, including its updated plan list, is the section payload.
            val planUpsellIndex = cardList?.indexOf(CardList("plan_upsell")) ?: 60
            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(planUpsellIndex, PlanUpsell::class.java.name, it),
            )
        }
        billSection?.let {
            // The payload is the single selected bill section, not the full list, and it may be
            // null when no billing id matches.
            val billSection = getSelectedBillSection()
            val billSectionIndex = cardList?.indexOf(CardList("bill_section")) ?: 70

            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(billSectionIndex, BillSection::class.java.name, billSection),
            )
        }
        insuranceUpsell?.let {
            val insuranceUpsellIndex = cardList?.indexOf(CardList("insurance_upsell")) ?: 80

            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(
                    insuranceUpsellIndex,
                    InsuranceUpsell::class.java.name,
                    it,
                ),
            )
        }
        cancellationPolicy?.let {
            val cancellationPolicyIndex =
                cardList?.indexOf(CardList("cancellation_policy")) ?: 90
            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(
                    cancellationPolicyIndex,
                    CancellationPolicy::class.java.name,
                    it,
                ),
            )
        }
        priridexPromise?.let {
            // A promise object with neither notes nor a promise produces no section at all.
            if (it.importantNotes != null || it.priridexPromise != null) {
                val priridexPromiseIndex =
                    cardList?.indexOf(CardList("priridex_promise")) ?: 100
                bookPaymentSummaryV4SectionList.add(
                    BookPaymentSummaryV4Section(
                        priridexPromiseIndex,
                        PriridexPromise::class.java.name,
                        it,
                    ),
                )
            }
        }
        safeVisit?.let {
            val safeVisitIndex = cardList?.indexOf(CardList("safe_visit")) ?: 110
            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(safeVisitIndex, SafeVisit::class.java.name, it),
            )
        }
        termsAndConditions?.let {
            val tncIndex = cardList?.indexOf(CardList("terms_and_conditions")) ?: 120
            bookPaymentSummaryV4SectionList.add(
                BookPaymentSummaryV4Section(
                    tncIndex,
                    TermsAndConditions::class.java.name,
                    it,
                ),
            )
        }

        // The list is newly created on each call and holds at most one section per field.
        return bookPaymentSummaryV4SectionList
    }
}
