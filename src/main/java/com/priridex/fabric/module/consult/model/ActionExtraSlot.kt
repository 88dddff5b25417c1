/*
 * Describes one bookable slot: its timestamp, availability, id, type and procedures, deserialized
 * from JSON and passed around as a Parcelable. It also works out how many hours remain until the
 * slot starts.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.core.utils.LogUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionExtraSlot(
    @SerializedName(value = "ts") val ts: String,
    @SerializedName(value = "available") val available: Boolean,
    @SerializedName(value = "slot_id") val slotId: String,
    @SerializedName(value = "type") val type: String,
    @SerializedName(value = "procedures") val procedures: ArrayList<SlotProcedure>
) : Parcelable {
    /**
     * Parses ts in the device's default time zone and subtracts the current time. It then divides
     * by milliseconds per hour and rounds to at most two decimals. For a slot 90 minutes away,
     * 5,400,000 / 3,600,000 gives 1.5. Past slots give negative values.
     */
    val hoursToScheduledSlot: Double? get() {
        try {
            val dbDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val scheduledSlotTime = dbDateFormat.parse(this@ActionExtraSlot.ts)
            scheduledSlotTime?.let {
                val currentTime = Date()
                val diff = scheduledSlotTime.time - currentTime.time
                val minutesInTimeUnit =
                    TimeUnit.MILLISECONDS.toHours(diff)
                val result = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(diff.toDouble() / TimeUnit.HOURS.toMillis(1).toDouble())
                return result.toDouble()
            }
        } catch (e: ParseException) {
            // A malformed ts is only logged, and the getter falls through to return null.
            LogUtils.logException(e)
        }
        return null
    }
}
