package com.priridex.fabric.patientdetails.models

/**
 * Every field is a display-ready string, so scores and counts such as feedbackCount are already
 * formatted as text here.
 */
data class DoctorCardView(
        val doctorImageUrl: String,
        val changeDoctorText: String,
        val consultationWithText: String,
        val doctorName: String,
        val specialization: String,
        val ratingWithExperience: String,
        val feedbackScore: String,
        val feedbackCount: String,
        val speakingLanguages: String,
        val recommendedFor: String,
)
