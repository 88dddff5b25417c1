/*
 * Holds the display values for one establishment row. The view holder builds it from a search
 * result and hands it to the row binding. It then reads the counts, flags and nullable fee bounds
 * to compose the row's texts.
 */
package com.priridex.fabric.search.establishment.ui

data class EstablishmentResultView(
        val id: String,
        val name: String,
        val imageUrl: String,
        val isMultiSpeciality: Boolean,
        val speciality: String,
        val isHospital: Boolean,
        val score: String,
        val isScoreVisible: Boolean,
        val reviewCount: Int,
        val address: String,
        val otherCentersCount: Int,
        val doctorsCount: Int,
        val specialityCount: Int,
        val minimumFee: Float?,
        val maximumFee: Float?,
        val isFeeVisible: Boolean,
        val shouldShowRecommendations: Boolean,
        val isAvailableToday: Boolean,
        val hasContactInfo: Boolean,
        val isInstantAppointmentEnabled: Boolean,
)
