/*
 * Turns JSON strings and plain values from the provider-profile screen into app model objects,
 * then starts the matching activity or puts a fragment into a caller-given container. Most methods
 * parse a selected relation and either a full provider profile or a lighter profile meta with
 * Gson. They pass these through MapperDoctorProfile to get a doctor object, then forward it,
 * together with tracking and flag values, to a screen's start method. Booking methods pick between
 * a start with a preselected slot day and a plain start, and patient-detail methods choose one of
 * three checkout screens from two flags. The only shared state is the injected call helper and two
 * lazily built helpers, so calls do not depend on each other's order.
 */
package com.priridex.fabric.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priridex.book.BookAppointmentUtils
import com.priridex.book.data.model.AppointmentPaymentDetails
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.appointment.AppointmentActivity
import com.priridex.fabric.appointment.BookAppointmentActivity
import com.priridex.fabric.consult.qna.DoctorAllAnswerFragment
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.fabric.core.model.PracticePhoto
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.doctor.ClinicMapFragment
import com.priridex.fabric.doctor.MyDoctorsActivity
import com.priridex.fabric.doctor.feedback.PostFeedBackActivity
import com.priridex.fabric.entity.Search
import com.priridex.fabric.establishment.EstablishmentActivity
import com.priridex.fabric.establishment.EstablishmentUtils
import com.priridex.fabric.fit.FitArticlesListFragment
import com.priridex.fabric.gallery.GalleryFragment
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity
import com.priridex.fabric.report.ReportErrorActivity
import com.priridex.fabric.search.vncall.VnCallHelper
import com.priridex.healthfeed.FeedList
import com.priridex.pel.android.Event
import com.priridex.provider.profile.data.model.AnytimeConsultDetails
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.data.model.Meta
import com.priridex.provider.profile.data.model.Program
import com.priridex.provider.profile.data.model.ProviderProfile
import com.priridex.provider.profile.data.model.ProviderRelations
import javax.inject.Inject

/**
 * Built by dependency injection. It keeps no per-call state, so one instance can serve every
 * navigation request from the profile screens.
 */
class ProviderProfileNavigatorImpl @Inject constructor(
    private val vnCallHelper: VnCallHelper
) : ProviderProfileNavigator {

    /**
     * Created on first use and then shared by every method that maps a relation or profile into a
     * doctor object; the default lazy is synchronized, so concurrent first calls still get one
     * instance.
     */
    private val mapperDoctorProfile by lazy {
        MapperDoctorProfile()
    }

    /**
     * One lazily created Gson serves all parsing here. Malformed JSON makes fromJson throw, and no
     * method in this class catches that, so the exception reaches the caller.
     */
    private val gson by lazy {
        Gson()
    }

    /**
     * Deserializes the relation (one doctor-at-establishment pairing) that most methods need both
     * for mapping and for the extra values they forward.
     */
    private fun parseRelation(relationString: String): ProviderRelations.Relation {
        return gson.fromJson(relationString, ProviderRelations.Relation::class.java)
    }

    /**
     * Parses the lighter profile meta used by the "New" variants in place of a full
     * ProviderProfile.
     */
    private fun parseMeta(providerProfileMetaString: String): Meta {
        return gson.fromJson(providerProfileMetaString, Meta::class.java)
    }

    /**
     * Pure delegation: the practice id stays a String here, unlike the doctor call below, which
     * takes an Int id.
     */
    override fun handleClinicVnCall(
        activity: Activity,
        practiceId: String,
        practiceNumberCalledEvent: Event,
        extraSpeciality: String
    ) {
        vnCallHelper.handleClinicVnCall(
            activity,
            practiceId,
            practiceNumberCalledEvent,
            extraSpeciality
        )
    }

    /**
     * Books from a full provider profile JSON. The relation is parsed once and reused both to
     * build the doctor and to supply the prime flag, the wait time and the program string, so all
     * of them describe the same clinic.
     */
    override fun handleDoctorBook(
        activity: Activity,
        providerProfileJson: String,
        selectedRelationJson: String,
        plusViewData: PlusViewData,
        mappedSpeciality: String,
        extraSpeciality: String,
        pelActionMedium: String,
        trackSource: String,
        queryValue: String,
        queryType: String,
        selectedTimeSlotDate: String?,
        isScheduleConsult: Boolean?,
        ctaInfoNameType: String?,
        pageSource: String?,
        isFromListing: Boolean?,
        subscriptionId: String?,
        subscriptionUhid: String?,
        serviceCategoryMappingName: String?
    ) {
        // Parsed before mapping because the same object is read again in both start calls below.
        val relation = parseRelation(selectedRelationJson)
        // The nullable CTA name goes through CtaInfoNameType.fromName, so the mapper receives
        // whatever that lookup returns for null or unknown names.
        val doctorForCta =
            mapperDoctorProfile.getDoctorForCta(
                doctorProfile = gson.fromJson(
                    providerProfileJson,
                    ProviderProfile::class.java
                ),
                relation = relation,
                ctaInfoNameType = CtaInfoNameType.fromName(ctaInfoNameType)
            )

        // Any non-null date, even an empty one, takes the preselected-day path. The wait time is
        // read through safe calls, so a relation without settings or a wait time forwards null
        // instead of throwing.
        if (selectedTimeSlotDate != null) {
            // Nullable booleans are pinned to false here and in the plain start, so the activity
            // never receives null for schedule-consult or from-listing.
            BookAppointmentActivity.startWithSelectedTimeSlotDay(
                activity,
                doctorForCta,
                mappedSpeciality,
                extraSpeciality,
                pelActionMedium,
                trackSource,
                relation.isPrimeEnabled(),
                relation.settings?.waitTime?.value,
                relation.programsToString(),
                plusViewData,
                queryValue,
                queryType,
                selectedTimeSlotDate,
                pageSource,
                isScheduleConsult ?: false,
                isFromListing ?: false,
                subscriptionId,
                subscriptionUhid,
                serviceCategoryMappingName
            )
        } else {
            // Same arguments as the other branch minus the selected date; keep both lists in step
            // when adding a parameter.
            BookAppointmentActivity.start(
                activity,
                doctorForCta,
                mappedSpeciality,
                extraSpeciality,
                pelActionMedium,
                trackSource,
                relation.isPrimeEnabled(),
                relation.settings?.waitTime?.value,
                relation.programsToString(),
                plusViewData,
                queryValue,
                queryType,
                pageSource,
                isScheduleConsult ?: false,
                isFromListing ?: false,
                subscriptionId,
                subscriptionUhid,
                serviceCategoryMappingName
            )
        }
    }

    /**
     * Same flow as handleDoctorBook, but the doctor is built from the profile meta instead of a
     * full profile, so callers that only hold meta can still book.
     */
    override fun handleDoctorBookNew(
        activity: Activity,
        providerProfileMetaJson: String,
        selectedRelationJson: String,
        plusViewData: PlusViewData,
        mappedSpeciality: String,
        extraSpeciality: String,
        pelActionMedium: String,
        trackSource: String,
        queryValue: String,
        queryType: String,
        selectedTimeSlotDate: String?,
        isScheduleConsult: Boolean?,
        ctaInfoNameType: String?,
        pageSource: String?,
        isFromListing: Boolean?,
        subscriptionId: String?,
        subscriptionUhid: String?,
        serviceCategoryMappingName: String?,
        isPrDiabeticCare: Boolean?
    ) {
        // The relation must be parsed separately because the meta JSON does not supply the prime
        // flag, wait time or programs forwarded below.
        val relation = parseRelation(selectedRelationJson)
        val doctorForCta =
            mapperDoctorProfile.getDoctorForCta(
                doctorProfileMeta = parseMeta(providerProfileMetaJson),
                relation = relation,
                ctaInfoNameType = CtaInfoNameType.fromName(ctaInfoNameType)
            )

        // Null date picks the plain start; non-null picks the day-specific start, as in
        // handleDoctorBook.
        if (selectedTimeSlotDate != null) {
            BookAppointmentActivity.startWithSelectedTimeSlotDay(
                activity,
                doctorForCta,
                mappedSpeciality,
                extraSpeciality,
                pelActionMedium,
                trackSource,
                relation.isPrimeEnabled(),
                relation.settings?.waitTime?.value,
                relation.programsToString(),
                plusViewData,
                queryValue,
                queryType,
                selectedTimeSlotDate,
                pageSource,
                isScheduleConsult ?: false,
                isFromListing ?: false,
                subscriptionId,
                subscriptionUhid,
                serviceCategoryMappingName
            )
        } else {
            BookAppointmentActivity.start(
                activity,
                doctorForCta,
                mappedSpeciality,
                extraSpeciality,
                pelActionMedium,
                trackSource,
                relation.isPrimeEnabled(),
                relation.settings?.waitTime?.value,
                relation.programsToString(),
                plusViewData,
                queryValue,
                queryType,
                pageSource,
                isScheduleConsult ?: false,
                isFromListing ?: false,
                subscriptionId,
                subscriptionUhid,
                serviceCategoryMappingName
            )
        }
    }

    /**
     * Takes no relation JSON: the caller passes the relation's pieces one by one, with programs as
     * a JSON array, and gives the prime flag and wait time directly, so they are forwarded
     * unchanged.
     */
    override fun handleDoctorBookOnProfilePage(
        activity: Activity,
        providerProfileMetaJson: String,
        relationFabricId: String?,
        establishmentFabricId: String?,
        establishmentName: String?,
        establishmentLocalityName: String?,
        establishmentCityName: String?,
        availabilityInfo: Boolean?,
        programJson: String,
        relationMarketType: String?,
        isPrimeEnabled: Boolean,
        waitTime: String,
        plusViewData: PlusViewData,
        mappedSpeciality: String,
        extraSpeciality: String,
        pelActionMedium: String,
        trackSource: String,
        queryValue: String,
        queryType: String,
        selectedTimeSlotDate: String?,
        isScheduleConsult: Boolean?,
        ctaInfoNameType: String?,
        pageSource: String?,
        isFromListing: Boolean?,
        subscriptionId: String?,
        subscriptionUhid: String?,
        serviceCategoryMappingName: String?,
        isPrDiabeticCare: Boolean?
    ) {
        // A TypeToken is needed because a plain class literal cannot carry the List element type
        // through erasure; without it Gson would not know to build Program objects.
        val relationsProgramsList: List<Program> = gson.fromJson(
            programJson,
            object : TypeToken<List<Program?>?>() {}.type
        )
        // Arguments are positional, so their order must match getDoctorForCtaNew exactly; swapping
        // two nullable Strings such as locality and city would still compile.
        val doctorForCtaNew =
            mapperDoctorProfile.getDoctorForCtaNew(
                parseMeta(providerProfileMetaJson),
                relationFabricId,
                establishmentFabricId,
                establishmentName,
                establishmentLocalityName,
                establishmentCityName,
                availabilityInfo,
                relationsProgramsList,
                relationMarketType,
                CtaInfoNameType.fromName(ctaInfoNameType)
            )
        // The program string is built inline. Two programs with codes A and B give "A, B" because
        // joinToString uses ", " by default, and an empty list gives "".
        if (selectedTimeSlotDate != null) {
            BookAppointmentActivity.startWithSelectedTimeSlotDay(
                activity,
                doctorForCtaNew,
                mappedSpeciality,
                extraSpeciality,
                pelActionMedium,
                trackSource,
                isPrimeEnabled,
                waitTime,
                if (relationsProgramsList.isNullOrEmpty()) "" else relationsProgramsList.joinToString { it.programCode.code },
                plusViewData,
                queryValue,
                queryType,
                selectedTimeSlotDate,
                pageSource,
                isScheduleConsult ?: false,
                isFromListing ?: false,
                subscriptionId,
                subscriptionUhid,
                serviceCategoryMappingName
            )
        } else {
            // Mirrors the branch above without the selected date; both branches build the program
            // string the same way.
            BookAppointmentActivity.start(
                activity,
                doctorForCtaNew,
                mappedSpeciality,
                extraSpeciality,
                pelActionMedium,
                trackSource,
                isPrimeEnabled,
                waitTime,
                if (relationsProgramsList.isNullOrEmpty()) "" else relationsProgramsList.joinToString { it.programCode.code },
                plusViewData,
                queryValue,
                queryType,
                pageSource,
                isScheduleConsult ?: false,
                isFromListing ?: false,
                subscriptionId,
                subscriptionUhid,
                serviceCategoryMappingName
            )
        }
    }

    /**
     * Forwards the numeric id and display name unchanged to the error-report screen.
     */
    override fun handleReportError(context: Context, id: Int, name: String) {
        ReportErrorActivity.start(context, id, name)
    }

    /**
     * Doctor calls take an Int id, unlike the practice call above, which passes its id as a
     * String.
     */
    override fun handleVnCall(
        activity: Activity,
        doctorFabricId: Int,
        numberCalledEvent: Event,
        extraSpeciality: String
    ) {
        vnCallHelper.handleDoctorVnCall(
            activity,
            doctorFabricId,
            numberCalledEvent,
            extraSpeciality
        )
    }

    /**
     * Opens the saved-doctors list; needs only a Context, so it also works from non-activity
     * callers.
     */
    override fun openMyDoctors(context: Context) {
        MyDoctorsActivity.start(context)
    }

    /**
     * Shows the doctor's answers inside the caller's container. Because the transaction is added
     * to the back stack, pressing back restores the previous fragment.
     */
    override fun showAllAnswers(
        fragmentManager: FragmentManager,
        containerId: Int,
        name: String,
        fabricId: Int
    ) {
        // The fragment is built from only the display name and the numeric id.
        val allQuestionsFragment = DoctorAllAnswerFragment.getInstance(
            name, fabricId
        )

        // replace removes whatever sits in the container; addToBackStack(null) records the entry
        // without a name; commit runs asynchronously, so the fragment is not attached when this
        // method returns.
        fragmentManager.beginTransaction()
            .replace(containerId, allQuestionsFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Opens the clinic map from a full profile. The address line and the doctor both come from the
     * selected relation, so the map shows that clinic and not another practice of the same doctor.
     */
    override fun showClinicMapFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        providerProfileJson: String,
        selectedRelationJson: String
    ) {
        // Parsed with Gson directly rather than through a helper, since only this method and the
        // full-profile booking paths need a ProviderProfile.
        val providerProfile =
            gson.fromJson(
                providerProfileJson,
                ProviderProfile::class.java
            )
        val relation = parseRelation(selectedRelationJson)
        val clinicMapFragmentArgs = Bundle()
        // The chain from relation to establishment to address uses no safe calls, so the relation
        // JSON must contain an establishment with an address, or a NullPointerException follows.
        clinicMapFragmentArgs.putString(
            "bundle_clinic_address",
            relation.establishment.address.addressLine1
        )
        val doctor =
            mapperDoctorProfile.getDoctorForMap(
                relation,
                providerProfile
            )
        // The mapped doctor is Parcelable, which lets it travel in the Bundle beside the address.
        clinicMapFragmentArgs.putParcelable("bundle_doctor", doctor)
        // The Bundle is handed over whole; only the two keys set above are added here.
        ClinicMapFragment.show(fragmentManager, clinicMapFragmentArgs, containerId)
    }

    /**
     * Meta-based twin of showClinicMapFragment; the address still comes from the relation, and
     * only the doctor mapping uses meta.
     */
    override fun showClinicMapFragmentNew(
        fragmentManager: FragmentManager,
        containerId: Int,
        doctorProfileMetaJson: String,
        selectedRelationJson: String
    ) {
        // Both JSON strings are parsed before the Bundle is built, so a parse failure throws
        // before any fragment work starts.
        val providerProfileMeta = parseMeta(doctorProfileMetaJson)
        val relation = parseRelation(selectedRelationJson)
        val clinicMapFragmentArgs = Bundle()
        clinicMapFragmentArgs.putString(
            "bundle_clinic_address",
            relation.establishment.address.addressLine1
        )
        val doctor =
            mapperDoctorProfile.getDoctorForMapNew(
                relation,
                providerProfileMeta
            )
        clinicMapFragmentArgs.putParcelable("bundle_doctor", doctor)
        ClinicMapFragment.show(fragmentManager, clinicMapFragmentArgs, containerId)
    }

    /**
     * Starts the consult home screen with no arguments.
     */
    override fun showConsultHome(activity: Activity) {
        ConsultHomeActivity.start(activity)
    }

    /**
     * Builds the payment-summary arguments from a consult-doctor JSON. A missing account id or
     * problem area id becomes 0, while the fee is put as it is.
     */
    override fun showConsultPaymentSummary(activity: Activity, consultDoctorJson: String) {
        val anyTimeConsultDetails: AnytimeConsultDetails = gson.fromJson(
            consultDoctorJson,
            AnytimeConsultDetails::class.java
        )
        // The service id and plan values below are fixed and do not depend on the parsed input.
        val paymentSummaryArgs = Bundle()
        paymentSummaryArgs.putInt(
            "bundle_doctor_id",
            anyTimeConsultDetails.priridexAccountId ?: 0
        )
        paymentSummaryArgs.putInt(
            "problem_area_id",
            anyTimeConsultDetails.problemAreaId ?: 0
        )
        paymentSummaryArgs.putInt(
            "problem_area_fee",
            anyTimeConsultDetails.doctorFee
        )
        paymentSummaryArgs.putInt("bundle_service_id", 4)
        paymentSummaryArgs.putString(
            "bundle_consultation_plan",
            "1"
        )
        PaymentSummaryActivity.start(activity, paymentSummaryArgs)
    }

    /**
     * Maps only the relation to a doctor for the establishment screen, sets the practice type and
     * passes empty strings for the two text arguments.
     */
    override fun showEstablishmentProfile(context: Context, selectedRelationJson: String) {
        val doctorForEstablishment =
            mapperDoctorProfile.getDoctorForEstablishment(
                parseRelation(selectedRelationJson)
            )

        // FLAG_ACTIVITY_CLEAR_TOP goes to the start call, so an establishment screen already in
        // the task can be reused instead of stacking a new copy.
        EstablishmentActivity.start(
            context, doctorForEstablishment, EstablishmentUtils.EstablishmentType.PRACTICE, "", "",
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }

    /**
     * Builds the establishment doctor by hand from three loose values instead of going through the
     * mapper.
     */
    override fun showEstablishmentProfileNew(
        context: Context,
        practice_id: String?,
        clinic_name: String?,
        location: String?
    ) {
        // Only practice id, clinic name and locality are set; other fields keep whatever defaults
        // Search.Doctor has.
        val doctorForEstablishmentNew = Search.Doctor()
        // A null or empty id gives -1; "12" gives 12; a non-numeric string such as "12a" makes
        // toInt throw NumberFormatException.
        doctorForEstablishmentNew.practice_id =
            practice_id?.takeIf { it.isNotEmpty() }?.toInt() ?: -1
        doctorForEstablishmentNew.clinic_name = clinic_name
        doctorForEstablishmentNew.locality = location
        EstablishmentActivity.start(
            context, doctorForEstablishmentNew, EstablishmentUtils.EstablishmentType.PRACTICE, "",
            "",
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }

    /**
     * Shows the doctor's articles from a pre-fetched feed list JSON, so the fragment starts with
     * posts already loaded.
     */
    override fun showFeedForDoctor(
        fragmentManager: FragmentManager,
        containerId: Int,
        name: String,
        id: String,
        postCount: Int,
        feedList: String
    ) {
        // The parsed FeedList goes into the Bundle as a Parcelable, so it must be Parcelable,
        // which the putParcelable call below requires.
        val doctorFeedsList: FeedList = gson.fromJson(feedList, FeedList::class.java)
        val doctor = Search.Doctor()
        // The String id must hold a number; toInt throws on anything else, before any fragment
        // work begins.
        doctor.doctor_id = id.toInt()
        doctor.doctor_name = name
        val fitArticlesListFragmentArgs = Bundle()
        fitArticlesListFragmentArgs.putParcelable(
            "bundle_doctor",
            doctor
        )
        fitArticlesListFragmentArgs.putInt(
            "no_of_doctor_posts",
            postCount
        )
        // Tells the fragment it was opened from a doctor profile and not from a general feed.
        fitArticlesListFragmentArgs.putBoolean(
            "is_from_doctor_profile", true
        )
        fitArticlesListFragmentArgs.putParcelable(
            "feedlist_bundle", doctorFeedsList
        )
        // The final false is forwarded unchanged to FitArticlesListFragment.show.
        FitArticlesListFragment.show(fragmentManager, fitArticlesListFragmentArgs, containerId, false)
    }

    /**
     * Wraps each photo URL in a PracticePhoto in the same order, so photoIndex still points at the
     * photo the user tapped. An empty list gives an empty gallery.
     */
    override fun showGalleryFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        photosList: ArrayList<String>,
        photoIndex: Int
    ) {
        // A new list is built because the gallery Bundle takes Parcelable PracticePhoto objects,
        // not Strings.
        val practicePhotos = ArrayList<PracticePhoto>()
        for (photo in photosList) {
            val practicePhoto =
                PracticePhoto()
            practicePhoto.url = photo
            practicePhotos.add(practicePhoto)
        }
        val galleryFragmentArgs = Bundle()
        galleryFragmentArgs.putParcelableArrayList(
            "gallery_pics_list",
            practicePhotos
        )
        galleryFragmentArgs.putInt(
            "selected_pic_index",
            photoIndex
        )
        // Always true from this path, so the gallery opens in view-only mode.
        galleryFragmentArgs.putBoolean("do_not_show_button", true)
        GalleryFragment.Companion.show(
            fragmentManager,
            galleryFragmentArgs,
            containerId, null
        )
    }

    /**
     * Starts checkout for a chosen slot from a full profile. The slot arrives as Any and must be a
     * TimeSlotsPerSlot, and availableSlots must be non-null because of the !! below.
     */
    override fun showPatientDetails(
        activity: Activity,
        patientDetailsDraftConfigForm: String?,
        timeSlotsPerSlot: Any,
        availableSlots: Int?,
        appointmentPaymentDetails: Any?,
        searchMappedSpeciality: String?,
        appointmentToken: String?,
        mappedService: String?,
        currency: String?,
        bookPelActionMedium: String?,
        providerProfileJson: String,
        providerRelationJson: String,
        shouldShowOldPatientDetails: Boolean,
        shouldShowBpsV4Flow: Boolean,
        plusViewData: PlusViewData,
        prepaid: Boolean?,
        amount: Float?,
        discount: Float?,
        prepaidType: String?,
        isFromListing: Boolean?,
        subscriptionId: String?,
        subscriptionUhid: String?,
        serviceCategoryMappingName: String?,
        isPriridexDiabeticCare: Boolean?
    ) {
        // Parsed once; used only to build the doctor, since no CTA type applies on this path (null
        // is passed).
        val relation = parseRelation(providerRelationJson)
        val doctorForCta = mapperDoctorProfile.getDoctorForCta(
            doctorProfile = gson.fromJson(providerProfileJson, ProviderProfile::class.java),
            relation = relation,
            ctaInfoNameType = null
        )

        // Unchecked by the compiler: any other type throws ClassCastException here, before any
        // screen starts.
        val slot = timeSlotsPerSlot as TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot

        // Computed before the branch because all three flows forward its string form. A null
        // availableSlots throws NullPointerException at the !!.
        val bookPelObjectContext =
            BookAppointmentUtils.getBookPelObjectContext(
                null,
                slot,
                availableSlots!!,
                doctorForCta.toBookDoctor(),
                false
            )

        // The V4 flag is checked first, so when both flags are true the V4 summary wins and the
        // old patient-details screen is skipped.
        if (shouldShowBpsV4Flow) {
            // Only the first procedure's id is sent; with no procedures an empty string is sent.
            val procedureId = if (slot.procedures.isNotNullAndEmpty()) {
                slot.procedures[0].id
            } else {
                ""
            }

            // The numeric ids from the doctor are sent as strings via toString, and several
            // optional slots are filled with null.
            BookPaymentSummaryV4Activity.start(
                activity,
                doctorForCta.doctor_id.toString(),
                doctorForCta.practice_id.toString(),
                doctorForCta.id.toString(),
                null,
                slot.type,
                slot.ts,
                procedureId,
                appointmentToken,
                null,
                subscriptionId,
                subscriptionUhid,
                serviceCategoryMappingName,
                null,
                null,
                null,
                bookPelObjectContext.toString(),
                bookPelActionMedium,
                isPriridexDiabeticCare
            )
        } else if (shouldShowOldPatientDetails) {
            // The old flow builds the Intent by hand and starts it for a result with request code
            // 200, so the result comes back to the calling activity's onActivityResult with that
            // code.
            val intent = Intent(
                activity,
                AppointmentActivity::class.java
            )
            // The slot is cast to Parcelable so the Parcelable overload of putExtra is chosen.
            intent.putExtra(
                "bundle_slot",
                slot as Parcelable
            )
            intent.putExtra(
                "search_mapped_speciality",
                searchMappedSpeciality
            )
            intent.putExtra("bundle_doctor", doctorForCta)
            intent.putExtra("bundle_appointment_token", appointmentToken)
            intent.putExtra("appointment_currency", currency)
            intent.putExtra(
                "bundle_pel_book_object_context",
                bookPelObjectContext.toString()
            )
            intent.putExtra("bundle_plus_data", plusViewData)
            intent.putExtra("appointment_doctor_is_prepaid", prepaid)
            intent.putExtra("appointment_amount", amount)
            intent.putExtra("appointment_discount", discount)
            intent.putExtra("prepaid_type", prepaidType)
            // This branch casts to a non-null type, so a null payment-details value throws here.
            // The last branch uses a nullable cast and accepts null.
            intent.putExtra(
                "bundle_appointment_payment_details",
                appointmentPaymentDetails as AppointmentPaymentDetails
            )
            activity.startActivityForResult(
                intent,
                200
            )
        } else {
            // The default flow also passes the raw profile JSON on, and reads the cash-back flag
            // from the plus data.
            BookPaymentSummaryActivity.start(
                activity,
                patientDetailsDraftConfigForm,
                doctorForCta,
                slot,
                appointmentPaymentDetails as AppointmentPaymentDetails?,
                searchMappedSpeciality,
                appointmentToken,
                mappedService,
                currency,
                bookPelObjectContext.toString(),
                bookPelActionMedium,
                isFromListing,
                providerProfileJson,
                cashBackAvailable = plusViewData.hasCashBackEnabled(),
                uhid = subscriptionUhid
            )
        }
    }

    /**
     * Meta-based twin of showPatientDetails with the same three-way choice; it differs only in how
     * the doctor is built and in the profile JSON it passes to the default summary screen.
     */
    override fun showPatientDetailsNew(
        activity: Activity,
        patientDetailsDraftConfigForm: String?,
        timeSlotsPerSlot: Any,
        availableSlots: Int?,
        appointmentPaymentDetails: Any?,
        searchMappedSpeciality: String?,
        appointmentToken: String?,
        mappedService: String?,
        currency: String?,
        bookPelActionMedium: String?,
        providerProfileMetaJson: String,
        providerRelationJson: String,
        shouldShowOldPatientDetails: Boolean,
        shouldShowBpsV4Flow: Boolean,
        plusViewData: PlusViewData,
        prepaid: Boolean?,
        amount: Float?,
        discount: Float?,
        prepaidType: String?,
        isFromListing: Boolean?,
        subscriptionId: String?,
        subscriptionUhid: String?,
        serviceCategoryMappingName: String?,
        isPriridexDiabeticCare: Boolean?
    ) {
        // The CTA type is null here as well; the doctor comes from meta plus the relation.
        val relation = parseRelation(providerRelationJson)
        val doctorForCtaNew = mapperDoctorProfile.getDoctorForCta(
            doctorProfileMeta = parseMeta(providerProfileMetaJson),
            relation = relation,
            ctaInfoNameType = null
        )

        // Same unchecked cast as in showPatientDetails; a wrong type throws ClassCastException.
        val slot = timeSlotsPerSlot as TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot

        // The !! makes a null availableSlots throw before any branch is taken.
        val bookPelObjectContext =
            BookAppointmentUtils.getBookPelObjectContext(
                null,
                slot,
                availableSlots!!,
                doctorForCtaNew.toBookDoctor(),
                false
            )

        // As before, V4 takes precedence over the old patient-details flag.
        if (shouldShowBpsV4Flow) {
            val procedureId = if (slot.procedures.isNotNullAndEmpty()) {
                slot.procedures[0].id
            } else {
                ""
            }

            // Identical argument list to the V4 call in showPatientDetails, built from the
            // meta-based doctor.
            BookPaymentSummaryV4Activity.start(
                activity,
                doctorForCtaNew.doctor_id.toString(),
                doctorForCtaNew.practice_id.toString(),
                doctorForCtaNew.id.toString(),
                null,
                slot.type,
                slot.ts,
                procedureId,
                appointmentToken,
                null,
                subscriptionId,
                subscriptionUhid,
                serviceCategoryMappingName,
                null,
                null,
                null,
                bookPelObjectContext.toString(),
                bookPelActionMedium,
                isPriridexDiabeticCare
            )
        } else if (shouldShowOldPatientDetails) {
            // Request code 200 matches the other variant, so a single onActivityResult handler can
            // serve both.
            val intent = Intent(
                activity,
                AppointmentActivity::class.java
            )
            intent.putExtra(
                "bundle_slot",
                slot as Parcelable
            )
            intent.putExtra(
                "search_mapped_speciality",
                searchMappedSpeciality
            )
            intent.putExtra("bundle_doctor", doctorForCtaNew)
            intent.putExtra("bundle_appointment_token", appointmentToken)
            intent.putExtra("appointment_currency", currency)
            intent.putExtra(
                "bundle_pel_book_object_context",
                bookPelObjectContext.toString()
            )
            intent.putExtra("bundle_plus_data", plusViewData)
            intent.putExtra("appointment_doctor_is_prepaid", prepaid)
            intent.putExtra("appointment_amount", amount)
            intent.putExtra("appointment_discount", discount)
            intent.putExtra("prepaid_type", prepaidType)
            // Non-null cast again: a null payment-details value throws in this branch only.
            intent.putExtra(
                "bundle_appointment_payment_details",
                appointmentPaymentDetails as AppointmentPaymentDetails
            )
            activity.startActivityForResult(
                intent,
                200
            )
        } else {
            // Passes null where the full-profile variant passes the profile JSON, since only meta
            // is available on this path.
            BookPaymentSummaryActivity.start(
                activity,
                patientDetailsDraftConfigForm,
                doctorForCtaNew,
                slot,
                appointmentPaymentDetails as AppointmentPaymentDetails?,
                searchMappedSpeciality,
                appointmentToken,
                mappedService,
                currency,
                bookPelObjectContext.toString(),
                bookPelActionMedium,
                isFromListing,
                null,
                cashBackAvailable = plusViewData.hasCashBackEnabled(),
                uhid = subscriptionUhid
            )
        }
    }

    /**
     * Opens the feedback screen. Whether a survey id exists decides both the id sent and the mode:
     * null gives -1 with "mode_write_new", while 7 gives 7 with "mode_overwrite".
     */
    override fun startFeedbackFlow(
        context: Context,
        fullName: String,
        providerFabricId: String,
        relationFabricId: String,
        surveyId: Int?,
        appointmentId: String?
    ) {
        // The channel string is fixed, and the appointment id is forwarded even when null.
        PostFeedBackActivity.start(
            context,
            fullName,
            providerFabricId,
            relationFabricId,
            surveyId ?: -1,
            if (surveyId == null) "mode_write_new" else "mode_overwrite",
            "feedback_channel_open",
            appointmentId
        )
    }
}
