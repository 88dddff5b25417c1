/*
 * Parcelable bundle of the appointment, practice, patient, provider and doctor data, plus the
 * plus-user flag, used for check-in.
 */
package com.priridex.book.ui.checkin

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckInContext(
    val appointmentId: String,
    val practiceId: String,
    val patientId: String?,
    val providerId: String?,
    val patientName: String,
    val isPlusUser: Boolean,
    val doctor: CheckInDoctor
) : Parcelable
