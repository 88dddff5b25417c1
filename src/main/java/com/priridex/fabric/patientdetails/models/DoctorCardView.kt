/*
 * Holds ten ready-made text values for a doctor card. Every field is a non-null String, even the
 * score and count, and @JvmField lets Java read them as public fields.
 */
package com.priridex.fabric.patientdetails.models

data class DoctorCardView(
        @JvmField val doctorImageUrl: String,
        @JvmField val changeDoctorText: String,
        @JvmField val consultationWithText: String,
        @JvmField val doctorName: String,
        @JvmField val specialization: String,
        @JvmField val ratingWithExperience: String,
        @JvmField val feedbackScore: String,
        @JvmField val feedbackCount: String,
        @JvmField val speakingLanguages: String,
        @JvmField val recommendedFor: String,
)
