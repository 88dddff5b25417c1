/*
 * Builds analytics context objects for booking events from a doctor and, in the longer overload, a
 * chosen slot. Both overloads create a fresh JSONObject and add doctor fields only when the doctor
 * is present. Parse and JSON failures are logged rather than thrown, so the caller always gets an
 * object back, possibly partial.
 */
package com.priridex.book

import android.text.TextUtils
import com.priridex.book.data.model.BookDoctor
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

object BookAppointmentUtils {
	/**
	 * Renders the slot time as hour and minute on a 24-hour clock, for example 14:30.
	 */
	internal val STANDARD_24_HOUR_FORMAT_2 = SimpleDateFormat("HH:mm", Locale.US)
	
	@JvmStatic
	fun getBookPelObjectContext(
		timeSlots: TimeSlots? = null,
		slot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
		availableSlotCount: Int,
		doctorItem: BookDoctor?,
		isRestartOnlineChat: Boolean
	): JSONObject? {
		val objectContext = JSONObject()
		// A parse failure here skips all later slot fields, but the form fields below are still
		// added because they sit outside the try.
		try {
			doctorItem?.let {
				objectContext.put("Interaction Type", FindAndBookPelAnalytics.getDefaultStatus(it.status))
				objectContext.put("Doctor Id", it.doctorId.toString())
				objectContext.put("Establishment Id", it.practiceId.toString())
				objectContext.put("Practice Doctor Id", it.relationId.toString())
				
				// Mode
				objectContext.put("Mode", slot.appointmentMode)
				
				// first Day Index
				timeSlots?.let { timeSlot -> objectContext.put("First Available Day Index", timeSlot.availableDayIndex) }
				
				if (it.subscriptionId > 0) {
					objectContext.put("Promotion Id", it.subscriptionId.toString())
				}
				if (it.programCode.isNullOrEmpty().not()) {
					objectContext.put("Prime Program", it.programCode)
				}
				
			}
			// Formatting then reparsing now keeps only the fields DATE_FORMAT_1 holds, so today
			// and the slot date compare on equal terms.
			val today = TimeUtils.DATE_FORMAT_1.parse(TimeUtils.DATE_FORMAT_1.format(Date()))
			
			// DAYS.convert truncates the millisecond gap, and adding 1 makes the day one-based: a
			// slot dated today gives "1" and one dated tomorrow gives "2".
			val slotDate =
				TimeUnit.DAYS.convert(
					TimeUtils.DATE_FORMAT_1.parse(slot.ts).time - today.time,
					TimeUnit.MILLISECONDS
				) + 1
			
			val slotTime =
				TimeUtils.DATE_FORMAT_2.parse(slot.ts).let { STANDARD_24_HOUR_FORMAT_2.format(it) }
			
			objectContext.apply {
				put("Slot Day", slotDate.toString())
				put("Slot Available Count", availableSlotCount.toString())
				put("Slot Time", slotTime)
				// Only the first procedure's name is reported; a null or empty list marks the
				// consultation type as not needed.
				if (slot.procedures.isNullOrEmpty()) {
					put("Consultation Type Needed", "False")
				} else {
					put("Consultation Type Needed", "True")
					if (!TextUtils.isEmpty(slot.procedures[0].name)
					) put("Consultation Type", slot.procedures[0].name)
				}
			}
		} catch (e: ParseException) {
			LogUtils.logException(e)
		} catch (e: JSONException) {
			LogUtils.logException(e)
		}
		
		val apptType = slot.type
		val apCategoryType: String
		// The slot type matches case-insensitively, and a null or unknown type falls to ABS. For
		// ONLINE_CONSULT, the restart flag changes only the Appointment Type, not the subtype.
		val formSubtype = when {
			"REQUEST_APPOINTMENT".equals(apptType, true) -> {
				apCategoryType = "RFA"
				"REQUEST_APPOINTMENT"
			}
			"ONLINE_CONSULT".equals(apptType, true) -> {
				if (isRestartOnlineChat) {
					apCategoryType = "RESTART_ONLINE_CONSULT"
					
				} else {
					apCategoryType = "ONLINE_CONSULT"
				}
				"ONLINE_CONSULT"
			}
			else -> {
				apCategoryType = "ABS"
				"ABS"
			}
		}
		
		objectContext.put("Form Type", "APPOINTMENT")
		objectContext.put("Form Subtype", formSubtype)
		objectContext.put("Appointment Type", apCategoryType)
		
		return objectContext
	}
	
	@JvmStatic
	fun getBookPelObjectContext(
		doctorItem: BookDoctor?,
		isAppointmentRescheduled: Boolean, prefSelectedCity: String
	): JSONObject? {
		// Without a doctor this returns an empty object, because City is also set only inside the
		// let.
		val objectContext = JSONObject()
		try {
			doctorItem?.let {
				objectContext.put("Interaction Type", FindAndBookPelAnalytics.getDefaultStatus(it.status))
				objectContext.put("Doctor Id", it.doctorId.toString())
				objectContext.put("Establishment Id", it.practiceId.toString())
				objectContext.put("Practice Doctor Id", it.relationId.toString())
				if (it.subscriptionId > 0) {
					objectContext.put("Promotion Id", it.subscriptionId.toString())
				}
				// Reschedule goes in as a JSON boolean, unlike the ids, which are strings.
				objectContext.put("Reschedule", isAppointmentRescheduled)
				if (it.programCode.isNullOrEmpty().not()) {
					objectContext.put("Prime Program", it.programCode)
				}
				objectContext.put("City", prefSelectedCity)
			}
		} catch (e: JSONException) {
			LogUtils.logException(e)
		}
		return objectContext
	}
}
