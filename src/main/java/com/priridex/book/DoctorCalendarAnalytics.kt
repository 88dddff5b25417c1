/*
 * Builds and sends analytics events for the doctor calendar booking flow through PelManager's
 * shared instance. Each function fills a JsonBuilder object context with doctor identifiers, slot
 * counts, form fields and mode, then tracks an object and action pair: "Doctor Calendar" with
 * Initiated, Interacted or Selected, "Appointment Procedure" with Selected, and "Appointment
 * Slots" with Viewed. The first three functions write into a JsonBuilder the caller passes in, so
 * their keys are added to the caller's object. The last two create a fresh builder. An optional
 * action medium goes into a separate action context, and no state is kept between calls.
 */
package com.priridex.book

import com.priridex.book.data.model.BookDoctor
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.actionContext
import com.priridex.pel.android.helper.of

object  DoctorCalendarAnalytics {
    /**
     * Labels for the "Interaction" key written by trackDoctorCalendarInteracted. That function
     * accepts any string, so nothing limits it to these values.
     */
    object Interaction {

        const val DAY_SELECT = "Day Select"

        const val DAY_SWIPE = "Day Swipe"

        const val CALL = "Call"

        const val NEXT_AVAILABILITY = "Next Availability"

        const val PROCEDURE_EDIT = "Procedure Edit"

        const val SLOT_SWIPE = "Slot Swipe"
    }

    /**
     * Records the "Doctor Calendar" Initiated event. The book-flow properties are derived from the
     * doctor, the reschedule flag and the city, and the slot, query and form fields are then added
     * to the caller's objectContext.
     */
    @JvmStatic
    fun trackDoctorCalendarInitiatedEvent(
        slotDayHolder: SlotDayHolder?,
        doctor: BookDoctor,
        hoursToNextSlot: Double?,
        hoursToLastSlot: Double?,
        numberOfSlotDays: Int?,
        formType: String? = null,
        formSubType: String? = null,
        appointmentType: String? = null,
        actionMedium: String? = null,
        queryValue: String,
        queryType: String,
        selectedCityName: String,
        isOnlineConsult: Boolean = false,
        isAppointmentRescheduled: Boolean = false,
        pageSource: String? = null,
        firstAvailableDayIndex: Int,
        objectContext: JsonBuilder
    ) {
        // A null or empty medium gives a null action context, so the event is sent without one.
        val actionContext = if (!actionMedium.isNullOrEmpty()) {
            JsonBuilder().put("Action Medium", actionMedium)
        } else {
            null
        }
        val bookPelObjectContext = BookAppointmentUtils.getBookPelObjectContext(
            doctor,
            isAppointmentRescheduled,
            selectedCityName
        )
        // Book-flow properties are merged in before the individual keys below.
        objectContext.put(FindAndBookPelAnalytics.getBookFlowPelProperties(bookPelObjectContext))
        slotDayHolder?.let {
            // When slotDayHolder is null the "Slot Available Count" key is left out entirely.
            objectContext.put("Slot Available Count", slotDayHolder.availableSlotCount)
        }
        // A null numberOfSlotDays is written as the text "null", because Kotlin's toString on a
        // null receiver returns that string.
        objectContext.put("Slot Days Count", numberOfSlotDays.toString())
        // The query pair is written only when both strings are non-empty. Otherwise specialties
        // are used as a fallback, and if those are also empty neither is written.
        if ((queryType.isNotEmpty() && queryValue.isNotEmpty())) {
            objectContext.put("Query Value", queryValue)
            objectContext.put("Query Type", queryType)
        } else if (!doctor.specialties.isNullOrEmpty()) {
            objectContext.put("Speciality", doctor.specialties)
        }
        objectContext.put("City", selectedCityName)
        objectContext.put("Reschedule", isAppointmentRescheduled)
        objectContext.put("Mode", if (isOnlineConsult) "Schedule Consult" else "Offline")
        // toInt truncates toward zero, so 5.9 hours becomes "5", and a null value becomes "null".
        objectContext.put("Hours To Next Slot", hoursToNextSlot?.toInt().toString())
        // Unlike the next-slot value, this one is not truncated: 5.9 stays "5.9".
        objectContext.put("Hours To Last Slot", hoursToLastSlot.toString())
        objectContext.put("First Available Day Index", firstAvailableDayIndex)
        pageSource?.let {
            objectContext.put("Page Source", pageSource)
        }
        // All three form fields are written unconditionally here. The Interacted event writes them
        // only when all three are non-null.
        objectContext.put("Form Type", formType)
        objectContext.put("Form Subtype", formSubType)
        objectContext.put("Appointment Type", appointmentType)
        // The arguments are object name, action, object context, a null fourth argument, and then
        // the optional action context.
        PelManager.sharedInstance.trackEvent(
            "Doctor Calendar",
            "Initiated",
            objectContext,
            null,
            actionContext
        )
    }

    /**
     * Records the "Doctor Calendar" Interacted event with the given interaction label. The doctor
     * identifiers, mode, reschedule flag and optional promotion, program and form fields are added
     * to the caller's objContext.
     */
    @JvmStatic
    fun trackDoctorCalendarInteracted(
        interaction: String,
        doctor: BookDoctor,
        isOnlineConsult: Boolean,
        formType: String? = null,
        formSubType: String? = null,
        appointmentType: String? = null,
        isReschedule: Boolean = false,
        medium: String? = null,
        pageSource: String? = null,
        objContext: JsonBuilder
    ) {
        // The track builder sets the object name and action, and the context keys are put on the
        // caller's objContext before it is assigned.
        PelManager.sharedInstance.track {
            objectName = "Doctor Calendar"
            action = "Interacted"
            objContext.put("Interaction", interaction)
            objContext.put("Doctor Id", doctor.doctorId.toString())
            objContext.put("Establishment Id", doctor.practiceId.toString())
            objContext.put("Practice Doctor Id", doctor.relationId.toString())
            objContext.put("Mode", if (isOnlineConsult) "Schedule Consult" else "Offline")
            // Promotion Id is written only for a positive subscription id. Zero or a negative id
            // leaves it out.
            if (doctor.subscriptionId > 0) {
                objContext.put("Promotion Id", doctor.subscriptionId.toString())
            }
            // The three form fields are all-or-nothing: if any one is null, none of them is
            // written.
            if (formType != null && formSubType != null && appointmentType != null) {
                objContext.put("Form Type", formType)
                objContext.put("Form Subtype", formSubType)
                objContext.put("Appointment Type", appointmentType)
            }
            pageSource?.let {
                objContext.put("Page Source", pageSource)
            }
            objContext.put("Reschedule", isReschedule)
            if (!doctor.programCode.isNullOrEmpty()) {
                objContext.put("Prime Program", doctor.programCode)
            }
            // This is assigned after every put, so the event carries all the keys added above.
            this.objectContext = objContext
            // Any non-null medium is included, even an empty one. The Initiated event skips an
            // empty medium.
            medium?.let {
                actionContext {
                    of("Action Medium" to medium)
                }
            }
        }
    }

    /**
     * Records the "Doctor Calendar" Selected event for one chosen slot. It combines book-flow
     * properties built from the slot data with doctor ids, procedure, day position and a
     * reformatted slot time.
     */
    @JvmStatic
    fun trackDoctorCalendarSelected(
        timeSlots: TimeSlots,
        slot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        slotDayHolder: SlotDayHolder,
        doctor: BookDoctor,
        isReschedule: Boolean = false,
        procedure: String? = null,
        medium: String? = null,
        hoursLeftBeforeAppointment: Int,
        pageSource: String? = null,
        objContext: JsonBuilder
    ) {
        PelManager.sharedInstance.track {
            objectName = "Doctor Calendar"
            action = "Selected"
            // The day's available slot count is passed to the book context builder as
            // showAbsValue, together with a fixed false flag.
            val showAbsValue = slotDayHolder.availableSlotCount
            val bookPelContext = BookAppointmentUtils.getBookPelObjectContext(
                timeSlots,
                slot,
                showAbsValue,
                doctor,
                false
            )
            objContext.put(FindAndBookPelAnalytics.getBookFlowPelProperties(bookPelContext))
            objContext.put("Doctor Id", doctor.doctorId.toString())
            objContext.put("Establishment Id", doctor.practiceId.toString())
            objContext.put("Practice Doctor Id", doctor.relationId.toString())
            if (doctor.subscriptionId > 0) {
                objContext.put("Promotion Id", doctor.subscriptionId.toString())
            }
            if (!doctor.programCode.isNullOrEmpty()) {
                objContext.put("Prime Program", doctor.programCode)
            }
            objContext.put("Reschedule", isReschedule)
            objContext.put("Mode", slot.appointmentMode)
            // A null or empty procedure gives "False". The "Consultation Type" key below only
            // checks for null, so an empty procedure gives "False" here and still writes an empty
            // "Consultation Type".
            objContext.put("Consultation Type Needed", if (procedure.isNullOrEmpty()) "False" else "True")
            pageSource?.let {
                objContext.put("Page Source", pageSource)
            }
            procedure?.let {
                objContext.put("Consultation Type", procedure)
            }
            if (!slotDayHolder.mappedService.isNullOrEmpty()) {
                objContext.put("Mapped Service", slotDayHolder.mappedService)
            }
            objContext.put("Days From Current Day", slotDayHolder.slotPageIndex)
            objContext.put("Slot Available Count", slotDayHolder.availableSlotCount)
            // The slot's ts string is parsed with one formatter and re-emitted with another before
            // it is recorded.
            val slotTime = TimeUtils.DATE_FORMAT_2.parse(slot.ts)
            objContext.put("Slot Time", BookAppointmentUtils.STANDARD_24_HOUR_FORMAT_2.format(slotTime))
            // Negative values are omitted, while zero is still recorded.
            if (hoursLeftBeforeAppointment >= 0) {
                objContext.put("Hours Left Before Appointment", hoursLeftBeforeAppointment)
            }
            this.objectContext = objContext
            medium?.let {
                actionContext {
                    of("Action Medium" to medium)
                }
            }
        }
    }

    /**
     * Records that a procedure was picked for the doctor. It always marks "Consultation Type
     * Needed" as "True" alongside the chosen procedure.
     */
    @JvmStatic
    fun trackAppointmentProcedureSelected(
        doctor: BookDoctor,
        procedure: String
    ) {
        PelManager.sharedInstance.track {
            objectName = "Appointment Procedure"
            action = "Selected"
            // A fresh builder is used here, so no caller-supplied keys appear in this event.
            val objectContext = JsonBuilder()
            objectContext.put("Doctor Id", doctor.doctorId.toString())
            objectContext.put("Establishment Id", doctor.practiceId.toString())
            objectContext.put("Practice Doctor Id", doctor.relationId.toString())
            if (doctor.subscriptionId > 0) {
                objectContext.put("Promotion Id", doctor.subscriptionId.toString())
            }
            if (!doctor.programCode.isNullOrEmpty()) {
                objectContext.put("Prime Program", doctor.programCode)
            }
            objectContext.put("Consultation Type Needed", "True")
            objectContext.put("Consultation Type", procedure)
            this.objectContext = objectContext
        }
    }

    @JvmStatic
    @JvmOverloads
    fun trackAppointmentSlotsViewed(
        slotDayHolder: SlotDayHolder?,
        doctor: BookDoctor,
        hoursToNextSlot: Double?,
        isOnlineConsult: Boolean,
        procedure: String? = null,
        medium: String? = null,
        dayGroupStartIndex: Int? = null,
        dayGroupEndIndex: Int? = null,
        pageSource: String? = null
    ) {
        PelManager.sharedInstance.track {
            objectName = "Appointment Slots"
            action = "Viewed"
            // The first available slot decides the form subtype, mode and appointment type. A null
            // holder or an empty slot list makes all three null.
            val firstSlot = slotDayHolder?.availableSlots?.firstOrNull()
            val formSubType = firstSlot?.type
            val appointmentMode = firstSlot?.appointmentMode
            // The checks run in order: Abs first, then online consult, then Rfa. A slot that
            // matches none of them gives null, and "Appointment Type" is then omitted.
            val appointmentType = if (firstSlot?.isAbs() == true) "Abs" else if (firstSlot?.isOnlineConsult() == true) "Online Consult" else if (firstSlot?.isRequestAppointment() == true) "Rfa" else null
            val objectContext = JsonBuilder()
            objectContext.put("Doctor Id", doctor.doctorId.toString())
            objectContext.put("Establishment Id", doctor.practiceId.toString())
            objectContext.put("Practice Doctor Id", doctor.relationId.toString())
            if (doctor.subscriptionId > 0) {
                objectContext.put("Promotion Id", doctor.subscriptionId.toString())
            }
            if (!doctor.programCode.isNullOrEmpty()) {
                objectContext.put("Prime Program", doctor.programCode)
            }
            objectContext.put("Hours To Next Slot", hoursToNextSlot?.toInt().toString())
            slotDayHolder?.let {
                if (slotDayHolder.availableSlots.isNotEmpty()) {
                    objectContext.put("Is Request Appointment", slotDayHolder.availableSlots[0].isRequestAppointment)
                }
                // Periods are read by index 0 to 3 and recorded as morning, afternoon, evening and
                // night counts.
                objectContext.put("Morning Slot Count", it.getPeroid(0).availableSlotCount)
                objectContext.put("Afternoon Slot Count", it.getPeroid(1).availableSlotCount)
                objectContext.put("Evening Slot Count", it.getPeroid(2).availableSlotCount)
                objectContext.put("Night Slot Count", it.getPeroid(3).availableSlotCount)
                objectContext.put("Slot Available Count", it.availableSlotCount)
                objectContext.put("Slot Date", it.date)
                objectContext.put("Slot Day", it.day)
                objectContext.put("Days From Current Day", it.slotPageIndex)
                // Day group bounds are recorded only for a day with zero available slots, and each
                // one only if it is non-null.
                if (it.availableSlotCount == 0) {
                    dayGroupStartIndex?.let { dgs ->
                        objectContext.put("Day Group Start", dgs)
                    }
                    dayGroupEndIndex?.let { dge ->
                        objectContext.put("Day Group End", dge)
                    }
                }
                // The form fields and the slot-derived Mode are written only when the day has at
                // least one available slot.
                if (it.availableSlots.isNotEmpty()) {
                    objectContext.put("Form Type", "APPOINTMENT")
                    objectContext.put("Form Subtype", formSubType)
                    appointmentType?.let { at ->
                        objectContext.put("Appointment Type", at)
                    }
                    objectContext.put("Mode", appointmentMode)
                }
                // This writes "Days From Current Day" again with the same value already put above.
                objectContext.put("Days From Current Day", it.slotPageIndex)
                if (!it.mappedService.isNullOrEmpty()) {
                    objectContext.put("Mapped Service", it.mappedService)
                }
            }
            // "Mode" is written again here, after the slot-derived Mode above, this time from
            // isOnlineConsult.
            objectContext.put("Mode", if (isOnlineConsult) "Schedule Consult" else "Offline")
            // This follows the same null-or-empty rule as the Selected event, so an empty
            // procedure gives "False" but still writes "Consultation Type".
            objectContext.put("Consultation Type Needed", if (procedure.isNullOrEmpty()) "False" else "True")
            procedure?.let {
                objectContext.put("Consultation Type", procedure)
            }
            pageSource?.let {
                objectContext.put("Page Source", pageSource)
            }
            this.objectContext = objectContext
            medium?.let {
                actionContext {
                    of("Action Medium" to medium)
                }
            }
        }
    }
}
