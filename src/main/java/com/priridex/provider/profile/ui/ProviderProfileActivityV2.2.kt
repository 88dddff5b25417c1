package com.priridex.provider.profile.ui

import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.BookDoctor
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.CoreUtils
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileType
import com.priridex.profile.feedback.data.model.toInteractionName
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.SortingKey
import com.priridex.provider.profile.data.model.toBookDoctor
import com.priridex.provider.profile.data.model.toInteractionName
import com.priridex.provider.profile.databinding.ActivityProviderProfileV2Binding
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the provider profile screen and receives callbacks from AllFeedbackFragmentV2 through
 * AllFeedbackInteractionsListener.
 */
@AndroidEntryPoint
class ProviderProfileActivityV2 : Hilt_ProviderProfileActivityV2(),
    AllFeedbackFragmentV2.AllFeedbackInteractionsListener {

    lateinit var binding: ActivityProviderProfileV2Binding

    private var isInstantProfile = false
    private var isDataLoaded: Boolean = false

    val featureCode: Int

    private val viewModel: ProviderProfileViewModelV2 by viewModels()

    /* ============================ Helpers ============================ */

    private fun showDisclaimerText() {
        val message = getString(R.string.feedback_blur_text)
        CoreUtils.showSimpleMessageAlertDialog(this, message)
    }

    private fun showFragmentWithoutFooter(fragment: Fragment, tag: String?) {
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainerWithoutFooter.id, fragment)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * In-clinic calendar events take the form subtype from the slots, so a null slots object sends
     * a null form subtype. The online variants hard-code ONLINE_CONSULT for both subtypes.
     */
    private fun trackDaySlotScrollInClinic(slots: TimeSlots?) {
        trackDoctorProfileInteracted("Slot Day Swipe", section = "In Clinic Appointment View")
        val formSubtype = slots?.formSubtype
        val subtype = resolveFormSubtype(formSubtype)
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        // The doctor!! throws if profile metadata has not loaded yet, so slot interactions must
        // only be reachable after metadata is set.
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Day Swipe",
            doctor!!,
            false,
            "APPOINTMENT",
            formSubtype,
            subtype,
            source = "Doctor Profile",
            commonProperties = viewModel.commonProperties
        )
    }

    private fun trackDaySlotScrollOnline() {
        trackDoctorProfileInteracted("Slot Day Swipe", section = "Video Appointment")
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        // The boolean argument is true here and false in the in-clinic variant of this event.
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Day Swipe",
            doctor!!,
            true,
            "APPOINTMENT",
            "ONLINE_CONSULT",
            "ONLINE_CONSULT",
            source = "Doctor Profile",
            commonProperties = viewModel.commonProperties
        )
    }

    private fun trackPatientStoriesFilter(chip: ContextChip) {
        trackDoctorProfileInteracted(
            "Feedback",
            properties = mapOf(
                "section" to "Patient Stories",
                "doctor_id" to (viewModel.metadata.value?.doctorId ?: ""),
                "filter_type" to chip.toInteractionName()
            )
        )
    }

    private fun trackPatientStoriesSort(key: SortingKey) {
        val interactionName = key.toInteractionName()
        val doctorId = viewModel.metadata.value?.doctorId ?: ""
        trackDoctorProfileInteracted(interactionName, properties = mapOf("doctor_id" to doctorId))
    }

    private fun trackPatientStoriesSortOpen() {
        trackDoctorProfileViewed(properties = mapOf("section" to "Patient Stories Sort Option"))
    }

    private fun trackPriridexDoctorScoringSectionVisibility() {
        trackDoctorProfileViewed(properties = mapOf("section" to "Doctor Scoring"))
    }

    private fun trackPriridexExcellenceScoreViewed(properties: Map<String, String>) {
        val eventProperties = viewModel.genericEventProperties
        // getReferrer can return null, which becomes an empty string. The Referrer attribute is
        // only added when the view model maps it to a non-empty value.
        val referrer = ActivityCompat.getReferrer(this)?.toString() ?: ""
        val referrerAttribute = viewModel.getReferrerAttribute(referrer)
        if (referrerAttribute.isNotEmpty()) {
            eventProperties.put("Referrer", referrerAttribute)
        }
        // These are put after Referrer, so a same-named key in properties takes its place.
        properties.forEach { key, value ->
            eventProperties.put(key, value)
        }
        PelManager.instance.trackEvent("Priridex Excellence Score", "Viewed", eventProperties, null, null)
    }

    private fun trackPriridexExcellenceScoreVisibility() {
        trackDoctorProfileViewed(properties = mapOf("section" to "Priridex Excellence Score"))
    }

    private fun trackSelectDaySlotInClinic(slots: TimeSlots?) {
        trackDoctorProfileInteracted("Slot Day", section = "In Clinic Appointment View")
        val formSubtype = slots?.formSubtype
        val subtype = resolveFormSubtype(formSubtype)
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Day Select",
            doctor!!,
            false,
            "APPOINTMENT",
            formSubtype,
            subtype,
            source = "Doctor Profile",
            commonProperties = viewModel.commonProperties
        )
    }

    private fun trackSelectDaySlotOnline() {
        trackDoctorProfileInteracted("Slot Day", section = "Video Appointment")
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Day Select",
            doctor!!,
            true,
            "APPOINTMENT",
            "ONLINE_CONSULT",
            "ONLINE_CONSULT",
            source = "Doctor Profile",
            commonProperties = viewModel.commonProperties
        )
    }

    /**
     * The profile interaction is always logged. The calendar-selected event is sent only when
     * slots is non-null.
     */
    private fun trackSelectTimeSlotInClinic(
        slots: TimeSlots?,
        timeSlotsPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        slotDayHolderList: ArrayList<SlotDayHolder>?,
        dayIndex: Int
    ) {
        trackDoctorProfileInteracted("Slot Time", section = "In Clinic Appointment View")
        if (slots != null) {
            // When slots is non-null, slotDayHolderList must also be non-null and dayIndex must be
            // within its bounds. Otherwise this throws.
            val holder = slotDayHolderList!![dayIndex]
            val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelationValue)
            DoctorCalendarAnalytics.trackDoctorCalendarSelected(
                slots,
                timeSlotsPerSlot,
                holder,
                doctor!!,
                false,
                hoursBeforeAppointment = appointmentTrackingHelper.get()
                    .calculateHoursBeforeAppointment(timeSlotsPerSlot.ts),
                source = "Doctor Profile",
                commonProperties = viewModel.commonProperties
            )
        }
    }

    /**
     * The profile interaction is always logged. The calendar-selected event is sent only when
     * slots is non-null.
     */
    private fun trackSelectTimeSlotOnline(
        slots: TimeSlots?,
        timeSlotsPerSlot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        slotDayHolderList: ArrayList<SlotDayHolder>?,
        dayIndex: Int
    ) {
        trackDoctorProfileInteracted("Slot Time", section = "Video Appointment")
        if (slots != null) {
            // When slots is non-null, slotDayHolderList must also be non-null and dayIndex must be
            // within its bounds. Otherwise this throws.
            val holder = slotDayHolderList!![dayIndex]
            val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelationValue)
            DoctorCalendarAnalytics.trackDoctorCalendarSelected(
                slots,
                timeSlotsPerSlot,
                holder,
                doctor!!,
                false,
                hoursBeforeAppointment = appointmentTrackingHelper.get()
                    .calculateHoursBeforeAppointment(timeSlotsPerSlot.ts),
                source = "Doctor Profile",
                commonProperties = viewModel.commonProperties
            )
        }
    }

    /**
     * Sends two events built from the first day of the list: slots viewed, then calendar
     * initiated. A null list gives a null first day, but an empty list makes get(0) throw.
     */
    private fun trackSlotsViewed(slotDayHolderList: ArrayList<SlotDayHolder>?, slots: TimeSlots?) {
        trackDoctorProfileViewed("Visible")
        val firstDay = slotDayHolderList?.get(0)
        val hoursToNextSlot = slots?.hoursToNextSlot
        // Falls back to an empty BookDoctor, so both events still fire before metadata loads,
        // unlike the day and time trackers, which require it.
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelationValue) ?: BookDoctor()
        DoctorCalendarAnalytics.trackAppointmentSlotsViewed(
            firstDay,
            doctor,
            hoursToNextSlot,
            false,
            null,
            null,
            appointmentTrackingHelper.get().calculateDayIndex(firstDay?.mSlotDate),
            appointmentTrackingHelper.get().calculateDayIndex(firstDay?.mNoSlotEndDate),
            "Doctor Profile"
        )

        val initiatedDay = slotDayHolderList?.get(0)
        val hoursToNextSlotInitiated = slots?.hoursToNextSlot
        // The first-slot and next-slot hours both read the same hoursToNextSlot value.
        val hoursToFirstSlot = slots?.hoursToNextSlot
        val numberOfSlotDays = appointmentTrackingHelper.get().getNumberOfSlotDays(slots)
        slots?.relation?.id
        // The value is -1 when slots or its index is absent.
        val availableDayIndex = slots?.availableDayIndex ?: -1
        val initiatedDoctor =
            viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelationValue) ?: BookDoctor()
        // Missing query fields are sent as empty strings rather than null.
        val pelActionMedium = viewModel.providerProfileQuery?.pelActionMedium ?: ""
        val mappedSpeciality = viewModel.providerProfileQuery?.mappedSpeciality ?: ""
        val searchQueryType = viewModel.providerProfileQuery?.searchQueryType ?: ""
        val selectedCityName = LocationUtils.getSelectedCityName(this)
        DoctorCalendarAnalytics.trackDoctorCalendarInitiatedEvent(
            initiatedDay,
            initiatedDoctor,
            hoursToNextSlotInitiated,
            hoursToFirstSlot,
            numberOfSlotDays,
            "APPOINTMENT",
            "ONLINE_CONSULT",
            "ONLINE_CONSULT",
            pelActionMedium,
            mappedSpeciality,
            searchQueryType,
            selectedCityName,
            true,
            false,
            "Doctor Profile",
            availableDayIndex,
            viewModel.commonProperties
        )
    }

    private fun trackTimeSlotScrollInClinic(slots: TimeSlots?) {
        trackDoctorProfileInteracted("Slot Time Swipe", section = "In Clinic Appointment View")
        val formSubtype = slots?.formSubtype
        val subtype = resolveFormSubtype(formSubtype)
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Slot Swipe",
            doctor!!,
            false,
            "APPOINTMENT",
            formSubtype,
            subtype,
            source = "Doctor Profile",
            commonProperties = viewModel.commonProperties
        )
    }

    private fun trackTimeSlotScrollOnline() {
        trackDoctorProfileInteracted("Slot Time Swipe", section = "Video Appointment")
        val doctor = viewModel.metadata.value?.toBookDoctor(viewModel.selectedRelation.value)
        DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
            "Slot Swipe",
            doctor!!,
            true,
            "APPOINTMENT",
            "ONLINE_CONSULT",
            "ONLINE_CONSULT",
            source = "Doctor Profile",
            commonProperties = viewModel.commonProperties
        )
    }

    private fun showAllFeedbackFragment(contextChip: ContextChip? = null) {
        // The null argument is the section.
        trackDoctorProfileInteracted("All Feedback", null)
        val fragment = AllFeedbackFragmentV2.getInstance(
            viewModel.doctorName,
            intent.extras?.getString("slug"),
            intent.extras?.getString("titan_id"),
            ProfileType.PROVIDER,
            viewModel.selectedRelation.value != null,
            null,
            providerProfileAbTestUtils.get().shouldShowNewPatientStories(),
            contextChip,
            viewModel.patientStoriesCountText
        )
        // The footer container is shown before the replace, so the fragment does not land in a
        // hidden view.
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        // The same tag is used for the fragment and its back stack entry, so a back press pops it
        // and returns to the profile. Lookups by tag find it under this name.
        transaction.replace(binding.fragmentContainerWithFooter.id, fragment, "AllFeedbackFragment")
        transaction.addToBackStack("AllFeedbackFragment")
        transaction.commit()
    }
}
