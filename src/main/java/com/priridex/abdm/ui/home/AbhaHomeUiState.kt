/*
 * Home screen states: idle, loading, or a loaded family list.
 */
package com.priridex.abdm.ui.home

import com.priridex.abdm.model.response.FamilyMember

sealed interface AbhaHomeUiState {
    object Loading : AbhaHomeUiState
    object None : AbhaHomeUiState
    data class Success(val data: List<FamilyMember>) : AbhaHomeUiState
}
