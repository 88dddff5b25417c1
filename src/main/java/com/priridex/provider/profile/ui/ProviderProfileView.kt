/*
 * Holds the ready-to-display state of a provider profile screen as one immutable value: display
 * strings, has-flags for each profile section, counts, and Int visibility values that sit beside
 * the text they govern. The only derived member turns the verified-registration flag into the
 * header's verification line, so the view computes nothing itself.
 */
package com.priridex.provider.profile.ui

import android.view.View

/**
 * Every field except the last two must be passed in. The Int visibility fields take android View
 * visibility constants, and the recommendations section starts hidden by default (View.GONE).
 */
data class ProviderProfileView(
    val summary: String?,
    val fullName: String,
    val profileUrl: String,
    val hasSpecializations: Boolean,
    val hasEducation: Boolean,
    val hasExperience: Boolean,
    val hasAwards: Boolean,
    val hasMemberships: Boolean,
    val hasRegistrations: Boolean,
    val registrationVerified: Boolean,
    val imageUrl: String?,
    val careOneImageUrl: String?,
    val specialityStream: String?,
    val specialityStreamVisibility: Int,
    val speciality: String?,
    val specialInterest: String?,
    val hasSpecialInterest: Boolean,
    val overallExperience: String?,
    val isSpecialityExperienceAvailable: Boolean,
    val specialityExperience: String?,
    val recommendationPercentage: String,
    val recommendationVisibility: Int,
    val feedbackCountVisibility: Int,
    val totalVotes: Int,
    val feedbackCount: Int,
    val totalFeedbackCount: String,
    val educationsText: String,
    val specialitiesText: String?,
    val seeAllClinicVisibility: Int,
    val clinicCount: Int,
    val medicalRegistrationUnverifiedVisibility: Int,
    val medicalRegistrationUnverifiedTitle: String,
    val uploadDocumentsVisibility: Int,
    val medicalRegistrationUnverifiedMessageLong: String?,
    val isAssociatedWithTopHospitalsVisibility: Int,
    val isNewHeader: Boolean?,
    val doctorRecommendationsSectionTitle: String?,
    val doctorRecommendationsSectionVisibility: Int = View.GONE,
    val canClaim: Boolean = false
) {
    // The council-verified line of the profile header, shown only for a verified registration
    val councilVerification: String? get() = if (registrationVerified) "Council Verified practitioner" else null
}
