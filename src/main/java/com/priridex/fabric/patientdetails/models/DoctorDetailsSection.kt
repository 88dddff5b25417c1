package com.priridex.fabric.patientdetails.models

import android.content.Context
import com.priridex.fabric.R
import java.text.DecimalFormat

data class DoctorDetailsSection(
    val imageUrl: String,
    val isVideoTagVisible: Boolean = false,
    val name: String,
    val speciality: String,
    val specialInterest: String? = "",
    var patientExperienceScore: String = "",
    val feedbackCount: Int? = null,
    val recommendedForText: String = "",
    val isChoiceOnlineConsult: Boolean = false,
    val csat: Double? = null,
    val totalCsatCount: Int? = null,
    val yearsOfExperience: Int? = null,
    val languages: String = ""
) {

    fun toDoctorDetailsView(context: Context): DoctorDetailsView {
        // Adds a percent sign only when a score is present, so "92" becomes "92%" and an empty
        // score stays empty.
        val patientExperienceScoreText = if (patientExperienceScore.isNotEmpty())
            "$patientExperienceScore%" else
            ""

        // A null count and a zero count both give an empty string, so no "0" stories text is
        // built.
        val feedbackCountText =
            if (feedbackCount != null && feedbackCount > 0)
                context.resources.getQuantityString(
                    R.plurals.total_patient_stories,
                    feedbackCount,
                    feedbackCount
                )
            else
                ""

        // Rating with review count, followed by years of experience when known
        val ratingWithExperienceText = if (csat != null && totalCsatCount != null) {
            // "#.##" keeps at most two decimals and drops trailing zeros: a csat of 4.567 with 120
            // ratings gives "4.57(120)", and 4.0 gives "4(120)".
            val rating = DecimalFormat("#.##").format(csat) + "($totalCsatCount)"
            // Experience text is built only inside this branch, so it is dropped whenever csat or
            // totalCsatCount is null.
            val experience = yearsOfExperience?.let { years ->
                " • ${context.resources.getQuantityString(
                    R.plurals.year_experience,
                    years,
                    years
                )}"
            } ?: ""
            "$rating$experience"
        } else
            ""

        val languagesText = if (languages.isNotEmpty())
            context.resources.getString(R.string.speaks_languages, languages) else
            ""

        return DoctorDetailsView(
            imageUrl, isVideoTagVisible, name, speciality, specialInterest, patientExperienceScoreText,
            feedbackCountText, recommendedForText, isChoiceOnlineConsult, ratingWithExperienceText, languagesText
        )
    }

    companion object {
        const val WEIGHT = 0
    }
}
