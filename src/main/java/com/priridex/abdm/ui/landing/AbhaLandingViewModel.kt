/*
 * Loads the landing screen's intro content and family list on request and publishes the outcome
 * through two state flows. getContent emits Loading, fetches family members and then landing
 * content in sequence, and on success emits Success. An ApiException drops the state back to None
 * and records the error.
 */
package com.priridex.abdm.ui.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.getSelfAsFamilyListItem
import com.priridex.accounts.contract.AccountsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AbhaLandingViewModel @Inject constructor(
    private val repository: Repository,
    private val accountsRepository: AccountsRepository
) : ViewModel() {

    /**
     * Holds the last ApiException from getContent; a later success leaves it in place, and only
     * reset clears it.
     */
    private val _error = MutableStateFlow<ApiException?>(null)
    val error: StateFlow<ApiException?> = _error

    private val _uiState =
        MutableStateFlow<AbhaLandingUiState>(AbhaLandingUiState.None)
    val uiState = _uiState.asStateFlow()

    fun reset() {
        _error.value = null
    }

    fun getContent() {
        viewModelScope.launch {
            try {
                _uiState.emit(AbhaLandingUiState.Loading)
                val familyMembers = repository.getFamilyMembers()
                val landingScreenContent = repository.getLandingScreenContent()

                _uiState.emit(
                    AbhaLandingUiState.Success(
                    introDetails = landingScreenContent,
                    familyMembers = (
                            listOf(accountsRepository.getSelfAsFamilyListItem()) +
                                    familyMembers
                            )
                    )
                )
            } catch (e: ApiException) {
                // The state goes back to None before the error is published, so it does not stay
                // Loading after a failed call.
                _uiState.emit(AbhaLandingUiState.None)
                _error.emit(e)
            }
        }
    }
}
