/*
 * Carries the text, image URL, rating value, deep link and button label for a CSAT rating dialog,
 * and is parcelable so Android components can pass it.
 */
package com.priridex.fabric.home.aurora.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CsatRatingDialogData(
    val title: String,
    val imageUrl: String?,
    val infoTitle: String,
    val infoSubText: String,
    val infoDescription: String,
    val ratingsValue: Float,
    val footer: String,
    val deepLink: String,
    val ctaText: String,
) : Parcelable
