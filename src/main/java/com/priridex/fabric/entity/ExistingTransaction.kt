/*
 * Holds one appointment record that Gson fills from snake_case JSON keys and that Android can pass
 * as a Parcelable. It turns the raw string fields into a UI state, a display string for the start
 * time and a coarse appointment category. Two members parse the start time with the same UTC
 * pattern. Neither throws on a parse failure: each logs it and returns a neutral value, NONE or an
 * empty string.
 */
package com.priridex.fabric.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.TimeUtils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExistingTransaction(
    @SerializedName("account_id") val accountId: String,
    @SerializedName("appointment_start_time") val appointmentStartTime: String,
    @SerializedName("current_status") val currentStatus: String,
    @SerializedName("establishment_id") val establishmentId: String,
    @SerializedName("fabric_appointment_id") val fabricAppointmentId: Int,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("reference_id") val referenceId: String,
    @SerializedName("type") val type: String,
    @SerializedName("ui_status") val uiStatus: String,
    @SerializedName("consult_transaction_id") val consultTransactionId: String,
    @SerializedName("actionables") val actionables: Actionables,
    @SerializedName("doctor") val doctor: Doctor,
    @SerializedName("practice") val practice: Practice,
) : Parcelable {

    // Follow-up wins over timing; otherwise the start time decides ongoing vs upcoming.
    fun getTransactionUiState(): ExistingAppointmentUiState {
        // A new formatter is built on each call. The pattern needs milliseconds and a numeric
        // offset such as +0000; a string without them throws ParseException and the method returns
        // NONE.
        val formatter: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").apply {
                // The pattern requires an offset, so when parsing, the offset in the string takes
                // precedence over this zone.
                timeZone = TimeZone.getTimeZone("UTC")
            }

        try {
            val startTime = formatter.parse(appointmentStartTime) ?: return ExistingAppointmentUiState.NONE
            val currentTime = Date()

            // The follow-up check comes after parsing, so a follow-up record with an unparsable
            // start time still yields NONE, not FOLLOW_UP.
            return if (uiStatus.equals("IN_FOLLOW_UP", ignoreCase = true)) {
                ExistingAppointmentUiState.FOLLOW_UP
            } else {
                // `after` is strict, so a start time exactly equal to now counts as UPCOMING.
                if (currentTime.after(startTime)) {
                    ExistingAppointmentUiState.ONGOING
                } else {
                    ExistingAppointmentUiState.UPCOMING
                }
            }
        } catch (e: ParseException) {
            LogUtils.logException(e)
        }
        return ExistingAppointmentUiState.NONE
    }

    val formattedAppointmentStartTime: String
        get() {
            // Same pattern and zone as in getTransactionUiState, so both members accept and reject
            // the same start times.
            val formatter: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
            try {
                val parsedDate = formatter.parse(appointmentStartTime) ?: return ""
                // The output layout comes from TimeUtils.DATE_FORMAT_2, and the result is rendered
                // in that formatter's own time zone.
                return TimeUtils.DATE_FORMAT_2.format(parsedDate)
            } catch (e: ParseException) {
                LogUtils.logException(e)
            }
            return ""
        }

    val transactionType: ExistingAppointmentType
        get() = when (type.uppercase(Locale.US)) {
            "REGULAR" -> ExistingAppointmentType.IN_CLINIC
            "CASHLESS" -> ExistingAppointmentType.IN_CLINIC
            "REQUEST_APPOINTMENT" -> ExistingAppointmentType.IN_CLINIC

            "ONLINE_CONSULT" -> ExistingAppointmentType.ONLINE_CONSULT
            "INSTANT_CONSULT" -> ExistingAppointmentType.ONLINE_CONSULT
            "CHOICE_ONLINE_CONSULT" -> ExistingAppointmentType.ONLINE_CONSULT
            "SOFTWARE_ONLINE_CONSULT" -> ExistingAppointmentType.ONLINE_CONSULT
            else -> ExistingAppointmentType.NONE
        }

    val isTransactionTypeIsOnlineConsult: Boolean
        get() = ExistingAppointmentType.ONLINE_CONSULT == transactionType
}
