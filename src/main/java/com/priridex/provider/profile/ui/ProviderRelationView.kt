package com.priridex.provider.profile.ui

import android.text.SpannableString

/**
 * Display-ready values for one clinic entry. Visibility states are plain Int fields, not Boolean.
 * The two clinic-detail flags are nullable, so each may be true, false or null. Any of the four
 * image URL slots may be null on its own.
 */
data class ProviderRelationView(
    val clinicName: String,
    val clinicLocalityNameDistance: SpannableString,
    val clinicLocalityDistance: String,
    val clinicNameAndLocality: String,
    val primeVisibility: Int,
    val primeText: String,
    val feeVisibility: Int,
    val feeDisclaimerVisibility: Int,
    val feeText: String?,
    val availabilityText: String?,
    val isAvailableToday: Boolean,
    val establishmentTitleText: SpannableString,
    val clinicRating: String?,
    val clinicRatingVisibility: Int,
    val clinicAddress: String,
    val clinicImageUrl1: String?,
    val clinicImageUrl2: String?,
    val clinicImageUrl3: String?,
    val clinicImageUrl4: String?,
    val clinicImageSeeMoreText: String?,
    val clinicPhotosVisibility: Int,
    val clinicPhotosVisibilityPcd: Int,
    val timingText: String,
    val dayOfWeek: String,
    val contactClinicCtaVisibility: Int,
    val getDirectionsVisibility: Int,
    val bookAppointmentCtaVisibility: Int,
    val staticMapImageUrl: String?,
    val primeCardImageUrl: String?,
    val primeCardImageVisibility: Int,
    val primeCardImageHeight: Int?,
    val primeTextViewVisibility: Int,
    val clinicDetailLogoImageUrl: String?,
    val clinicTypeText: String?,
    val clinicTypeTextVisibility: Int,
    val staticMapVisibility: Int?,
    val isNewClinicDetails: Boolean?,
    val isOldClinicDetails: Boolean?
)
