/*
 * Flattens an EstablishmentSearchResult into an EstablishmentResultView, putting an empty string,
 * false or zero in place of each missing value, so only the two fee bounds can be null. The
 * optional HeimdallConfig decides whether fees and recommendations are visible. The optional
 * SearchMeta supplies the city used to count centers.
 */
package com.priridex.fabric.search.establishment.ui

import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.search.establishment.model.EstablishmentSearchResult
import com.priridex.fabric.search.resulthelpers.SearchResult

fun EstablishmentSearchResult.toResultView(
    searchMeta: SearchResult.SearchMeta?,
    heimdallConfig: SearchResult.HeimdallConfig?
): EstablishmentResultView {
    val establishment = this.establishment
    // Elvis binds tighter than &&, so this is true only when an establishment exists and the
    // config is absent or allows recommendations. The fee flag below follows the same rule.
    val isRecommendationsVisible =
        (establishment != null && heimdallConfig?.shouldShowRecommendation() ?: true)
    val isFeesVisible = establishment != null && heimdallConfig?.shouldShowFees() ?: true
    val primarySpecialityName =
        if (establishment?.specialities?.isNotNullAndEmpty() == true) establishment.specialities[0].speciality.name else ""
    val totalRecommendations = establishment?.rating?.totalRecommendations ?: 0
    val centersCount = establishment?.getCentersCountIn(searchMeta?.city) ?: 0
    // Counts centers other than the one shown: 3 centers in the city gives 2, and 1 or 0 gives 0.
    val otherCentersCount = if (centersCount > 1) centersCount - 1 else 0
    return EstablishmentResultView(
        establishment?.fabricId ?: "",
        establishment?.name ?: "",
        establishment?.imageUrl ?: "",
        establishment?.isMultiSpeciality ?: false,
        primarySpecialityName,
        establishment?.isHospital ?: false,
        (establishment?.externalData?.appointmentExperienceScore ?: "").toString(),
        (establishment?.externalData?.appointmentExperienceScore ?: 0f) > 0f,
        totalRecommendations,
        establishment?.address?.locality?.name ?: "",
        otherCentersCount,
        establishment?.doctorsCount ?: 0,
        establishment?.getLiveSpecialityCount() ?: 0,
        establishment?.feeDetails?.minimum,
        establishment?.feeDetails?.maximum,
        isFeesVisible,
        isRecommendationsVisible,
        establishment?.isOpenToday ?: false,
        establishment?.vnPhoneNumber?.number.isNullOrBlank().not(),
        establishment?.isInstantAppointmentAvailable() ?: false
    )
}
