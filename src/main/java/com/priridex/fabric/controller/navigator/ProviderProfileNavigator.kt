/*
 * Declares navigation and action entry points around provider profiles. Fragment screens take a
 * FragmentManager and container id, while launches, booking, calls and feedback take a Context or
 * Activity. Profile and relation data mostly cross as JSON strings, so callers serialize and
 * implementations parse them. Several operations have an older and a New variant with different
 * parameters, and trailing optional arguments carry defaults declared here.
 */
package com.priridex.fabric.controller.navigator

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.pel.android.Event
import java.util.ArrayList

interface ProviderProfileNavigator {

    fun showFeedForDoctor(
        fragmentManager: FragmentManager,
        containerId: Int,
        name: String,
        id: String,
        postCount: Int,
        feedList: String
    )

    fun showAllAnswers(fragmentManager: FragmentManager, containerId: Int, name: String, fabricId: Int)

    fun showEstablishmentProfile(context: Context, selectedRelationJson: String)

    /**
     * Unlike showEstablishmentProfile, takes practice id, clinic name and location as separate
     * nullable strings instead of one relation JSON.
     */
    fun showEstablishmentProfileNew(context: Context, practice_id: String?, clinic_name: String?, location: String?)

    fun showClinicMapFragment(fragmentManager: FragmentManager, containerId: Int, providerProfileJson: String, selectedRelationJson: String)

    /**
     * Has exactly the same parameter list as showClinicMapFragment, so callers choose between the
     * two by name alone.
     */
    fun showClinicMapFragmentNew(fragmentManager: FragmentManager, containerId: Int, providerProfileJson: String, selectedRelationJson: String)

    /**
     * Kotlin forbids overriding implementations from redeclaring these defaults, so every call
     * gets the values fixed here; Boolean? parameters defaulting to false still accept null as a
     * third state.
     */
    fun handleDoctorBook(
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
        selectedTimeSlotDate: String? = null,
        isScheduleConsult: Boolean? = false,
        ctaInfoNameType: String? = null,
        pageSource: String? = null,
        isFromListing: Boolean? = false,
        subscriptionId: String? = null,
        subscriptionUhid: String? = null,
        serviceCategoryMappingName: String? = null
    )

    /**
     * Matches handleDoctorBook except that the profile arrives as providerProfileMetaJson and a
     * nullable isPrDiabeticCare flag, defaulting to null, is appended last.
     */
    fun handleDoctorBookNew(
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
        selectedTimeSlotDate: String? = null,
        isScheduleConsult: Boolean? = false,
        ctaInfoNameType: String? = null,
        pageSource: String? = null,
        isFromListing: Boolean? = false,
        subscriptionId: String? = null,
        subscriptionUhid: String? = null,
        serviceCategoryMappingName: String? = null,
        isPrDiabeticCare: Boolean? = null
    )
    /**
     * Takes relation and establishment ids, names and availability as separate values instead of a
     * relation JSON; isPrimeEnabled, waitTime and programJson are required, while the
     * establishment fields may be null.
     */
    fun handleDoctorBookOnProfilePage(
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
        selectedTimeSlotDate: String? = null,
        isScheduleConsult: Boolean? = false,
        ctaInfoNameType: String? = null,
        pageSource: String? = null,
        isFromListing: Boolean? = false,
        subscriptionId: String? = null,
        subscriptionUhid: String? = null,
        serviceCategoryMappingName: String? = null,
        isPrDiabeticCare: Boolean? = null

    )

    fun handleClinicVnCall(
        activity: Activity,
        practiceId: String,
        practiceNumberCalledEvent: Event,
        extraSpeciality: String
    )

    /**
     * Identifies the doctor by an Int id, whereas handleClinicVnCall identifies the practice by a
     * String; both also receive a caller-built Event.
     */
    fun handleVnCall(activity: Activity, doctorFabricId: Int, doctorNumberCalledEvent: Event, extraSpeciality: String)

    /**
     * Besides activity, timeSlotsPerSlot, plusViewData, the two JSON strings and the two
     * shouldShow flags, every parameter is nullable; the two Any-typed parameters must be checked
     * or cast by implementations.
     */
    fun showPatientDetails(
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
        isFromListing: Boolean? = false,
        subscriptionId: String? = null,
        subscriptionUhid: String? = null,
        serviceCategoryMappingName: String? = null,
        isPrDiabeticCare: Boolean? = null
    )

    /**
     * The last flag is named isPriridexDiabeticCare here but isPrDiabeticCare elsewhere, so calls
     * using named arguments must use this name.
     */
    fun showPatientDetailsNew(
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
        isFromListing: Boolean? = false,
        subscriptionId: String? = null,
        subscriptionUhid: String? = null,
        serviceCategoryMappingName: String? = null,
        isPriridexDiabeticCare: Boolean? = null

    )

    /**
     * photosList must be an ArrayList rather than a read-only List; photoIndex defaults to 0, the
     * first entry.
     */
    fun showGalleryFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        photosList: ArrayList<String>,
        photoIndex: Int = 0
    )

    fun handleReportError(context: Context, id: Int, name: String)

    /**
     * Ids arrive as Strings here, unlike the Int ids of handleReportError and showAllAnswers;
     * surveyId and appointmentId may be null.
     */
    fun startFeedbackFlow(
        context: Context,
        fullName: String,
        providerFabricId: String,
        relationFabricId: String,
        surveyId: Int?,
        appointmentId: String?
    )

    /**
     * Same signature as MyDoctorsHelper.openMyDoctors, so a class implementing both interfaces
     * supplies one override serving both.
     */
    fun openMyDoctors(context: Context)

    fun showConsultHome(activity: Activity)

    fun showConsultPaymentSummary(
        activity: Activity,
        consultDoctorJson: String
    )
}
