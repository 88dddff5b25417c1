/*
 * Holds a doctor's name, image string and clinic address as a parcelable value.
 */
package com.priridex.book.ui.checkin

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckInDoctor(
    val name: String,
    val image: String,
    val clinicAddress: String
) : Parcelable
