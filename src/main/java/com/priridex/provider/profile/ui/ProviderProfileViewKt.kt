/*
 * Flattens an old-format provider profile response into a ProviderProfileView display model in one
 * expression, with no state kept between calls. Nested, often nullable response fields become
 * strings, booleans, counts and View visibility constants. The Context supplies plural and
 * formatted strings. The A/B test helper is queried at mapping time to choose the header layout
 * and to gate the unverified-registration notice and the doctor recommendations section.
 */
package com.priridex.provider.profile.ui

import android.content.Context
import android.net.Uri
import android.view.View
import com.priridex.fabric.core.extensions.toVisibility
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld

/**
 * The Context must resolve this module's R resources. Each flag-dependent field reads the A/B
 * helper directly, so shouldShowNewHeaderView is asked twice per mapping.
 */
fun ProviderProfileResponseOld.toView(
    context: Context,
    providerProfileAbTestUtils: ProviderProfileAbTestUtils
) = ProviderProfileView(
    summary = data.providerProfile.summary,
    fullName = data.providerProfile.fullName,
    profileUrl = Uri.parse(data.providerProfile.profileUrl)
        .buildUpon()
        .apply {
            // Four fixed tracking parameters are appended after any query the profile URL already
            // has; appendQueryParameter adds rather than replaces, so an existing key with the
            // same name would appear twice.
            appendQueryParameter("utm_medium", "health_app")
            appendQueryParameter("utm_source", "organic")
            appendQueryParameter("utm_campaign", "doctor_profile_share")
            appendQueryParameter("platform", "android")
            build()
        }.toString(),
    hasSpecializations = data.providerProfile.specializations.isNotEmpty(),
    hasEducation = data.providerProfile.qualifications.isNotEmpty(),
    hasExperience = data.providerProfile.experiences.any { it.tenureStart != null },
    hasAwards = data.providerProfile.awards.isNullOrEmpty().not(),
    hasMemberships = data.providerProfile.memberships.isNullOrEmpty().not(),
    hasRegistrations = data.providerProfile.registrations.isNullOrEmpty().not(),
    registrationVerified = data.providerProfile.registrationVerified,
    imageUrl = data.providerProfile.imageURL,
    careOneImageUrl = data.providerProfile.careOneImage,
    specialityStream = data.providerProfile.specialityStream,
    specialityStreamVisibility = data.providerProfile.specialityStream?.toVisibility() ?: View.GONE,
    speciality = data.providerProfile.firstSpecialization,
    specialInterest = data.providerProfile.specialInterest,
    hasSpecialInterest = data.providerProfile.specialInterest.isNotEmpty(),
    overallExperience = when {
        // Only a positive year count gets text: 5 selects the plural form for quantity 5 and
        // formats 5 into it, while 0 or a negative value gives null.
        data.providerProfile.yearsOfExperience > 0 -> context.resources.getQuantityString(
            R.plurals.search_experience,
            data.providerProfile.yearsOfExperience,
            data.providerProfile.yearsOfExperience
        )
        else -> null
    },
    isSpecialityExperienceAvailable = data.providerProfile.specialistYearsOfExperience > 0,
    specialityExperience = when {
        // Same rule as overall experience, applied to specialist years, so this field is null
        // exactly when isSpecialityExperienceAvailable is false.
        data.providerProfile.specialistYearsOfExperience > 0 -> context.resources.getQuantityString(
            R.plurals.speciality_experience,
            data.providerProfile.specialistYearsOfExperience,
            data.providerProfile.specialistYearsOfExperience
        )
        else -> null
    },
    recommendationPercentage = data.providerProfile.externalData
        ?.recommendation?.recommendationPercent?.let { "${it.toInt()}%" } ?: "",
    totalVotes = data.providerProfile.externalData
        ?.recommendation?.responseCount?.toInt() ?: 0,
    recommendationVisibility = when (data.heimdallConfig?.showRecommendations) {
        // Worked cases: percent 0 with 8 responses is GONE, percent 0 with 11 responses is
        // VISIBLE, and missing external data counts both as 0, so it is GONE. A null or false
        // showRecommendations also hides it.
        true -> {
            // Hidden when there is no positive percentage and at most 10 responses
            if ((data.providerProfile.externalData
                    ?.recommendation?.recommendationPercent?.toInt() ?: 0) <= 0 &&
                (data.providerProfile.externalData
                    ?.recommendation?.responseCount?.toInt() ?: 0) <= 10
            ) View.GONE else View.VISIBLE
        }
        else -> View.GONE
    },
    feedbackCount = data.profileFeedback?.totalCount ?: 0,
    totalFeedbackCount = data.profileFeedback?.let {
        // The total count is both the plural quantity and the format argument. A null
        // profileFeedback yields an empty string, while feedbackCount falls back to 0.
        context.resources.getQuantityString(
            R.plurals.total_patient_stories,
            it.totalCount,
            it.totalCount
        )
    } ?: "",
    feedbackCountVisibility = when (data.heimdallConfig?.showReviews != false) {
        // Only an explicit false for showReviews hides the count; a null config or null flag
        // counts as shown.
        true -> {
            // Hidden only when a patient experience score exists and is 0 or below; a missing
            // score leaves it visible.
            if (data.providerProfile.externalData
                    ?.recommendation?.patientExperienceScore?.toInt()?.let { it <= 0 } == true
            ) View.GONE else View.VISIBLE
        }
        else -> View.GONE
    },
    educationsText = if (providerProfileAbTestUtils.shouldShowNewHeaderView()) {
        // The new header shows at most the first two qualification names, joined with the default
        // ", " separator.
        data.providerProfile.qualifications.take(2).joinToString {
            it.masterQualification.name
        }
    } else {
        // The old header lists every qualification name; an empty list gives an empty string.
        data.providerProfile.qualifications.joinToString {
            it.masterQualification.name
        }
    },
    specialitiesText = data.providerProfile.listOfSpecializationName?.joinToString(),
    seeAllClinicVisibility = (data.providerRelations?.establishmentCount ?: 0 > 1)
        .toVisibility(),
    clinicCount = when (
        val count = data.providerRelations?.establishmentCount
    ) {
        // Counts the other clinics beyond the one shown: 3 establishments give 2, while 1 or null
        // give 0, which matches seeAllClinicVisibility showing only above 1.
        null -> 0
        else -> when (count > 1) {
            true -> count - 1
            else -> 0
        }
    },
    medicalRegistrationUnverifiedVisibility = when (
        providerProfileAbTestUtils.shouldShowMrnUnverified() &&
            !this.data.providerProfile.registrationVerified
    ) {
        // Only the first relation's establishment is checked. Any null along the chain, or a
        // non-India country per isIndia, hides the notice.
        true -> this.data.providerRelations?.relations?.getOrNull(0)?.establishment
            ?.address?.country?.isIndia() == true
        else -> false
    }.toVisibility(),
    medicalRegistrationUnverifiedTitle = context.getString(
        R.string.profile_medical_registration_unverified_title,
        this.data.providerProfile.fullName
    ),
    uploadDocumentsVisibility = data.providerProfile.canClaim.toVisibility(),
    medicalRegistrationUnverifiedMessageLong = context.getString(
        R.string.profile_medical_registration_unverified_message_long,
        this.data.providerProfile.fullName,
        this.data.providerProfile.fullName,
        this.data.providerProfile.firstSpecialization
            ?: context.getString(R.string.doctors)
    ),
    isAssociatedWithTopHospitalsVisibility = (data.providerProfile.isAssociatedWithTopHospitals == true).toVisibility(),
    isNewHeader = providerProfileAbTestUtils.shouldShowNewHeaderView(),
    doctorRecommendationsSectionTitle = data.providerProfile.doctorRecommendationsData?.title ?: "",
    doctorRecommendationsSectionVisibility = when {
        // Both the flag and non-null recommendation data are required. The title falls back to an
        // empty string on its own when the data is absent.
        providerProfileAbTestUtils.shouldShowDoctorRecommendations() &&
            data.providerProfile.doctorRecommendationsData != null -> true
        else -> false
    }.toVisibility(),
    canClaim = data.providerProfile.canClaim
)
