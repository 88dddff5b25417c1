package com.priridex.fabric.patientdetails.models

/**
 * Display-ready form of DoctorDetailsSection, where empty strings mark values with nothing to
 * show.
 */
data class DoctorDetailsView(
    val imageUrl: String,
    val isVideoTagVisible: Boolean = false,
    val name: String,
    val speciality: String,
    val specialInterest: String?,
    val patientExperienceScoreText: String,
    val feedbackCountText: String,
    val recommendedForText: String,
    val isChoiceOnlineConsult: Boolean = false,
    val ratingWithExperienceText: String,
    val languagesText: String
)
