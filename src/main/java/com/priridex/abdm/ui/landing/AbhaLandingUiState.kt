/*
 * Models the landing screen as one of three states: loading, nothing shown, or loaded intro
 * details with family members.
 */
package com.priridex.abdm.ui.landing

import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.model.response.IntroDetails

sealed interface AbhaLandingUiState {
    object Loading: AbhaLandingUiState
    object None: AbhaLandingUiState
    data class Success(
        val introDetails: IntroDetails,
        val familyMembers: List<FamilyMember>
    ): AbhaLandingUiState
}
